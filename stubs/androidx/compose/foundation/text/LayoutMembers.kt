// Stands in for Measurable.measure and Placeable's width and height under the shrunk names F, a_2 and b that this package's copied measure lambdas call (extensions, as the classes are the ui library's).
package androidx.compose.foundation.text

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** measure(constraints) */
internal fun Measurable.F(constraints: Constraints): Placeable = measure(constraints)

/** width */
internal val Placeable.a_2: Int get() = width

/** height */
internal val Placeable.b: Int get() = height
