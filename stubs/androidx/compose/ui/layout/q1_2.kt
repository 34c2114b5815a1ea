// Stands in for the ui library's SubcomposeMeasureScope under its shrunk name q1_2.
package androidx.compose.ui.layout

typealias q1_2 = SubcomposeMeasureScope
