// Stands in for ui-text's TextInputSession under its shrunk name d2.o0_2: a hands on to updateState.
package d2

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class o0_2(@JvmField val real: TextInputSession) {
    /** updateState(oldValue, newValue) */
    fun a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = real.updateState(oldValue, newValue)
}
