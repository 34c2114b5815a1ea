// Stands in for foundation's LazyLayoutPinnedItemList (internal to Kotlin) under its shrunk name w0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.foundation.lazy.layout

typealias w0_2 = LazyLayoutPinnedItemList
