package textedit

/** One change to a text field's editing state, as the IME sends it; applying it edits the state in place. */
interface EditCommand {
    fun applyTo(k: EditingState)
}
