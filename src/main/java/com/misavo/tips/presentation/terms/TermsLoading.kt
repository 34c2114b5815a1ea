/*
 * Loading state, shown as a centered white progress spinner.
 */
package com.misavo.tips.presentation.terms

data object TermsLoading : TermsState()
