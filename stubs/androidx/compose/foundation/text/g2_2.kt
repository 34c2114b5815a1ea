// Stands in for foundation's TextFieldKeyInput (internal to Kotlin, its fields private) under its shrunk name g2_2: the holder of a
// text field's key handling whose command lambda is copied in app/callbacks/ErrorEffect (kind 12), with the fields that copy reads and
// apply (a). Nothing in the built app constructs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

class g2_2(
    /** state */
    @JvmField val a: o1_2,
    /** selectionManager */
    @JvmField val b: Selection,
    /** value */
    @JvmField val c: TextFieldValue,
    /** singleLine */
    @JvmField val e: Boolean,
    /** undoManager */
    @JvmField val h: Undo?,
    /** onValueChange */
    @JvmField val k: (TextFieldValue) -> Unit,
    /** imeAction, as its raw value */
    @JvmField val l: Int,
) {
    /** apply(commands): the field's value after the commands goes to onValueChange. */
    fun a(commands: List<EditCommand>) {
        val processor = EditProcessor()
        processor.reset(c, null)
        k(processor.apply(commands))
    }

    /** TextFieldSelectionManager: d is copy, n paste, f cut. */
    class Selection(@JvmField val real: TextFieldSelectionManager) {
        fun d(cancelSelection: Boolean) = real.copy(cancelSelection)
        fun n() = real.paste()
        fun f() = real.cut()
    }

    /** UndoManager (its stacks private there): b the undo stack, c the redo stack, d the characters stored; a is makeSnapshot. */
    class Undo(private val maxStoredCharacters: Int = 100_000) {
        @JvmField var b: r5.e_2? = null
        @JvmField var c: r5.e_2? = null
        @JvmField var d: Int = 0

        /** makeSnapshot(value): an edit of other text goes on the undo stack and clears redo; a selection-only change replaces the top. */
        fun a(value: TextFieldValue) {
            val top = b
            if (value == top?.b) return
            if (top != null && value.text == (top.b as TextFieldValue).text) {
                top.b = value
                return
            }
            b = r5.e_2(top, value)
            c = null
            d += value.text.length
            if (d > maxStoredCharacters) {
                // Drops the oldest entry.
                var entry = b
                while (entry?.a_2?.a_2 != null) entry = entry.a_2
                val oldest = entry?.a_2
                if (oldest != null) {
                    entry.a_2 = null
                    d -= (oldest.b as TextFieldValue).text.length
                }
            }
        }
    }
}
