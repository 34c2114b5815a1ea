/*
 * Loading state, used through the single shared instance.
 */
package com.misavo.tips.presentation.terms;

public final class TermsLoading extends TermsState {
    /**
     * No equals override, so comparisons are by identity.
     */
    public static final TermsLoading instance = new TermsLoading();

}
