// Stands in for the runtime's Applier under its shrunk name f_2 (the code only tests composers' appliers against it).
package androidx.compose.runtime

typealias f_2<N> = Applier<N>
