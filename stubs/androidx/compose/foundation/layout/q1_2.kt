// Stands in for foundation-layout's RowMeasurePolicy under its shrunk name q1_2 (internal there, so this hands on to one).
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's measure policy. */
class q1_2(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
