/*
 * Click handler that sets termsAccepted to true when the clicked offset carries a "terms"
 * annotation; it never sets it back.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

class TermsClickListener(
    val termsAccepted: MutableState<Boolean?>,
    val text: AnnotatedString
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        if (text.getStringAnnotations("terms", index, index).firstOrNull() != null) {
            termsAccepted.value = true
        }
    }
}
