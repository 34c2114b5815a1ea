/*
 * Success state holding HTML that the WebView renders as UTF-8 text/html.
 */
package com.misavo.tips.presentation.terms

data class TermsSuccess(val content: String) : TermsState()
