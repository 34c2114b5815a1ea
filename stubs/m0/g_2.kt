// Stands in for the runtime's ScatterSetWrapper (internal to Kotlin: the Set view of a ScatterSet that snapshot apply observers receive) under its shrunk name m0.g_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package m0

typealias g_2 = androidx.compose.runtime.collection.ScatterSetWrapper<*>
