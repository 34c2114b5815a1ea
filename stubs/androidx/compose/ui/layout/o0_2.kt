// Stands in for the ui library's Measurable under its shrunk name o0_2.
package androidx.compose.ui.layout

typealias o0_2 = Measurable
