// Stands in for compose ui's semantics ProgressBarRangeInfo under its shrunk name w1.f_2.
package w1

typealias f_2 = androidx.compose.ui.semantics.ProgressBarRangeInfo
