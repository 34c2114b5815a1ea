/*
 * Logs a screen view with the strings "Tips" and "TipsScreen" through the view model's
 * AnalyticsManager. It checks the view model and then its manager for null, and logs nothing if
 * either is missing. Nothing guards against repeats, so each run of the body logs once more.
 * create copies the captured view model onto a new instance, which invoke runs at once.
 */
package com.misavo.tips.ui.fragments;

import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class TipsScreenAnalyticsCoroutine extends gb.i_2 implements nb.e_2 {
    public final JalveDorViewModel $viewModel;

    public TipsScreenAnalyticsCoroutine(JalveDorViewModel jalveDorViewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = jalveDorViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new TipsScreenAnalyticsCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TipsScreenAnalyticsCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        JalveDorViewModel jalveDorViewModel = this.$viewModel;
        if (jalveDorViewModel != null) {
            // The manager is read straight from the field, not through a getter, and may be null.
            AnalyticsManager analyticsManager = jalveDorViewModel.analyticsManager;
            if (analyticsManager != null) {
                analyticsManager.logScreenView("Tips", "TipsScreen");
            }
        }
        return za.y_2.a;
    }
}
