// Stands in for foundation-layout's ColumnMeasurePolicy under its shrunk name n0_2 (internal there, so this hands on to one).
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy. */
class n0_2(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
