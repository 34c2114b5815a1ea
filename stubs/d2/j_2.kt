// Stands in for ui-text's EditProcessor under its shrunk name d2.j_2: a hands on to apply.
package d2

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

class j_2(@JvmField val real: EditProcessor) {
    /** apply(editCommands): the value after the commands */
    fun a(commands: List<EditCommand>): TextFieldValue = real.apply(commands)
}
