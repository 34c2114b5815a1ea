/*
 * Reacts to each Boolean pushed into it by reloading free tips, but only for a non-premium state.
 * Only a TRUE value with a non-premium current state triggers anything. In that case the view
 * model's state is first replaced with TipsStateReducer's FAILED_STATE, and then loadTips is
 * called. Every other value, FALSE or null, returns Unit without touching the view model.
 */
package app.di.fragment;

import app.coroutine.internal.SuspendLambda;
import app.ui.theme2.ThemeHelper;
import app.util.compat.AppUtilsKt;
import app.util.compat.Continuation2;

import collections.unsigned.Unit;
import com.misavo.tips.presentation.tips.FreeTipsViewModel;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class LoadOnTrueCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;
    public final FreeTipsViewModel this$0;

    public LoadOnTrueCollector(FreeTipsViewModel freeTipsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = freeTipsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LoadOnTrueCollector loadOnTrueCollector = new LoadOnTrueCollector(this.this$0, continuation);
        loadOnTrueCollector.L$0 = obj;
        return loadOnTrueCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets its own instance bound through L$0, and a value that is not a Boolean
        // fails here with ClassCastException.
        return ((LoadOnTrueCollector) create((Boolean) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(obj);
        if (AppUtilsKt.equalsNullSafe((Boolean) this.L$0, Boolean.TRUE)) {
            FreeTipsViewModel freeTipsViewModel = this.this$0;
            // A premium current state skips both the reset and the reload, so its tips stay as
            // they were.
            if (!((FreeTipsUiState) freeTipsViewModel.getState().getValue()).isPremium) {
                // The reset to FAILED_STATE is applied before loadTips is called, so the old state
                // is gone by the time loading begins.
                freeTipsViewModel.updateState(TipsStateReducer.Companion.getFAILED_STATE());
                freeTipsViewModel.loadTips();
            }
        }
        return Unit.INSTANCE;
    }
}
