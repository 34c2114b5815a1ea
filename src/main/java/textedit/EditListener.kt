package textedit

import androidx.compose.ui.text.input.TextFieldValue

/** Told of each new field value the edit processor takes, with the one it had before (null at first). */
interface EditListener {
    fun onEdit(old: TextFieldValue?, new: TextFieldValue)
}
