// Stands in for the ui library's MeasureScope under its shrunk name r0_2.
package androidx.compose.ui.layout

typealias r0_2 = MeasureScope
