/*
 * Packs seven callbacks into one class and picks the behaviour by kind. Kind 2, exposed as
 * RESTORE_TEXT_FIELD_VALUE, rebuilds a TextFieldValue from a two-element list. The first entry is
 * passed to m_2.a's b and cast to AnnotatedString, and the second to m_2.p's b and cast to
 * TextRange. Every other kind ignores its argument and returns Unit.
 */
package textedit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class FieldValueSelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                // Index 0 holds the text and index 1 the selection, the order in which
                // TextFieldValueSaver passes them.
                val list = value as List<Any>
                val first: Any? = list[0]
                val stringSaver = androidx.compose.ui.text.m_2.a
                // A saved `false` only stands for a value when the saver accepts it
                val annotatedString: AnnotatedString? =
                        if (first == false && (stringSaver as Any) !is y1.r_2 || first == null) null
                        else stringSaver.b.invoke(first) as AnnotatedString
                val second: Any? = list[1]
                val rangeSaver = androidx.compose.ui.text.m_2.p
                var textRange: TextRange? = null
                if ((second != false || (rangeSaver as Any) is y1.r_2) && second != null) {
                    textRange = rangeSaver.b.invoke(second) as TextRange
                }
                // Both parts must restore to non-null values, or the !! throws
                // NullPointerException.
                TextFieldValue(annotatedString!!, textRange!!)
            }
            3 -> Unit
            4 -> Unit
            5 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val NO_OP_MATRIX_CALLBACK = FieldValueSelector(0)

        @JvmField
        val DEFAULT_MATRIX_CALLBACK = FieldValueSelector(1)

        @JvmField
        val RESTORE_TEXT_FIELD_VALUE = FieldValueSelector(2)

        @JvmField
        val NO_OP_COMMANDS_CALLBACK = FieldValueSelector(3)

        @JvmField
        val NO_OP_ACTION_CALLBACK = FieldValueSelector(4)

        @JvmField
        val DEFAULT_COMMANDS_CALLBACK = FieldValueSelector(5)

        @JvmField
        val DEFAULT_ACTION_CALLBACK = FieldValueSelector(6)
    }
}
