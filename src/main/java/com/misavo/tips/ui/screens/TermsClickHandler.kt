/*
 * Handles a tap on annotated text, marking the terms accepted when the tapped offset falls inside
 * a "terms" annotation.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

internal class TermsClickHandler(
    private val termsAccepted: MutableState<Boolean>,
    private val annotatedText: AnnotatedString
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        if (annotatedText.getStringAnnotations("terms", offset, offset).firstOrNull() != null) {
            // Taps at other offsets leave the flag untouched.
            termsAccepted.value = true
        }
    }
}
