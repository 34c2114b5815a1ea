// Stands in for foundation's TextDragObserver (internal to Kotlin: the text field's drag callbacks) under its shrunk name c2_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.foundation.text

typealias c2_2 = TextDragObserver
