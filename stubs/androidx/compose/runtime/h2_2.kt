// Stands in for the runtime's Recomposer under its shrunk name h2_2.
package androidx.compose.runtime

typealias h2_2 = Recomposer
