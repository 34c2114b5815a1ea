/*
 * Button click handler that reloads the terms, skipping any cached content.
 */
package com.misavo.tips.presentation.terms

class RetryAction(
    private val viewModel: TermsViewModel,
) : () -> Unit {
    override fun invoke() {  viewModel.loadTerms(forceRefresh = true) }
}
