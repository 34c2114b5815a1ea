// Stands in for compose ui's AndroidComposeView (internal to Kotlin: the View that owns a composition's layout nodes) under its shrunk name e0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.ui.platform

typealias e0_2 = AndroidComposeView
