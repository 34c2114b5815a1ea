// Stands in for ui-text's CommitTextCommand constructor (d2.a) and ImeAction's box (d2.m_2) under their shrunk names.
package d2

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.ImeAction

/** CommitTextCommand(text, newCursorPosition) */
fun a(text: String, newCursorPosition: Int): CommitTextCommand = CommitTextCommand(text, newCursorPosition)

/** ImeAction from its raw value (a value class hashes as its value) */
fun m_2(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }
