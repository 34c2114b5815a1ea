/*
 * Error state; its message appears beneath the fixed error heading.
 */
package com.misavo.tips.presentation.terms

data class TermsError(val message: String) : TermsState()
