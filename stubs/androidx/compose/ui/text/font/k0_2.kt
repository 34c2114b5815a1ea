// Stands in for ui-text's TypefaceResult.Immutable (internal to Kotlin: a resolved typeface that never changes) under its shrunk name k0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.ui.text.font

typealias k0_2 = TypefaceResult.Immutable
