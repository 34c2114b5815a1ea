package app.match.sync

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The Compose calls that UiHelpers (Java) hands on to: Color and Constraints are inline classes,
 * whose boxing, printing and measuring Java cannot name.
 */
object UiComposeCalls {
    /** Color.box-impl: the packed color as a Color object. */
    @JvmStatic
    fun boxColor(value: Long): Any = Color(value.toULong())

    /** Color.toString-impl. */
    @JvmStatic
    fun colorString(value: Long): String = Color(value.toULong()).toString()

    /** A new state holding [value], kept in the composer's current slot (remember { mutableStateOf(value) }). */
    @JvmStatic
    fun rememberState(value: Any?, composer: r_2): MutableState<Any?> {
        val state = mutableStateOf(value)
        composer.m0(state)
        return state
    }

    /** Measurable.measure with the constraints packed as a Long. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
