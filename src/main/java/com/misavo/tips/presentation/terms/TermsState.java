/*
 * Abstract base shared by TermsLoading, TermsSuccess and TermsError; it holds no state.
 */
package com.misavo.tips.presentation.terms;

public abstract class TermsState {

}
