/*
 * Saves a TextFieldValue by saving its text with m_2.a and its selection with m_2.p in the given
 * scope, then passing both results, text first, to eb.h_2.t. RESTORE_TEXT_FIELD_VALUE reads them
 * back in that order.
 */
package textedit

import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValueSaver : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        val saverScope = scope as t0.q_2
        val fieldValue = value as TextFieldValue
        return eb.h_2.t(
                androidx.compose.ui.text.m_2.a(fieldValue.annotatedString, androidx.compose.ui.text.m_2.a, saverScope),
                androidx.compose.ui.text.m_2.a(
                        fieldValue.selection, androidx.compose.ui.text.m_2.p, saverScope
                )
        )
    }
}
