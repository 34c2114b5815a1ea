// Stands in for foundation's legacy platform text input modifier node (internal) under the short name app.textfield.InputModifierNode.
package app.textfield

import androidx.compose.foundation.text.o1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class InputModifierNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    /** The text field's state (legacyTextFieldState). */
    abstract val fieldState: o1_2?

    /** The text field's selection manager (textFieldSelectionManager). */
    abstract val selectionManager: Any?
}
