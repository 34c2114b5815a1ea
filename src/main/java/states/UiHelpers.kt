package states

import androidx.compose.runtime.State

/** Reads of the screen states that compiled-form screens hold typed loosely, as the values they carry. */
object UiHelpers {
    @JvmStatic
    fun getBooleanValue(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun getFloatValue(state: State<*>): Float = (state.value as Number).toFloat()

    @JvmStatic
    fun getStringValue(state: State<*>): String? = state.value as String?

    @JvmStatic
    fun getListValue(state: State<*>): List<*> = state.value as List<*>
}
