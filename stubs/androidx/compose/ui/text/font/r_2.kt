// Stands in for the ui library's FontFamilyResolverImpl (internal to Kotlin: what LocalFontFamilyResolver holds) under its shrunk name r_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.ui.text.font

typealias r_2 = FontFamilyResolverImpl
