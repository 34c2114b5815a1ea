// Stands in for foundation's legacy text input method request (internal) under the short name app.textfield.InputRequest: the setup an input connection is made from.
package app.textfield

import androidx.compose.foundation.text.o1_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

class InputRequest {
    var value: TextFieldValue = TextFieldValue()
    var imeOptions: ImeOptions = ImeOptions.Default
    var onEditCommand: (Any?) -> Unit = {}
    var onImeAction: (Any?) -> Unit = {}
    var fieldState: o1_2? = null
    var selectionManager: Any? = null
    var viewConfiguration: ViewConfiguration? = null
}
