/*
 * Sealed base for the screen's loading, success and error states.
 */
package com.misavo.tips.presentation.terms

sealed class TermsState {
}
