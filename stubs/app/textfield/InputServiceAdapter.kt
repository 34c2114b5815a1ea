// Stands in for foundation's legacy platform text input service adapter (internal) under the short name app.textfield.InputServiceAdapter.
package app.textfield

abstract class InputServiceAdapter {
    /** The modifier node of the text field that owns the input (textInputModifierNode); null when none is attached. */
    var node: InputModifierNode? = null
}
