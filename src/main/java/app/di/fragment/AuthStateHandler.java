/*
 * Suspend lambda of two arguments that turns each AuthState it receives into a state update on
 * FreeTipsViewModel. create binds the state to a fresh instance through L$0, and invoke runs that
 * instance at once. invokeSuspend does the update and returns Unit without suspending.
 */
package app.di.fragment;

import androidx.compose.animation.t2_2;

import app.coroutine.internal.SuspendLambda;
import app.ui.theme2.ThemeHelper;
import app.util.compat.Continuation2;

import collections.unsigned.Unit;
import com.misavo.tips.domain.model.AuthState;
import com.misavo.tips.presentation.tips.FreeTipsViewModel;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class AuthStateHandler extends SuspendLambda implements Function2 {

    public Object L$0;
    public final FreeTipsViewModel this$0;

    public AuthStateHandler(FreeTipsViewModel freeTipsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = freeTipsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        AuthStateHandler authStateHandler = new AuthStateHandler(this.this$0, continuation);
        authStateHandler.L$0 = obj;
        return authStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given AuthState, so repeated emissions
        // never share L$0. A value that is not an AuthState fails here with ClassCastException.
        return ((AuthStateHandler) create((AuthState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(obj);
        // The flag is true only when L$0 is an AuthState.LoggedIn; a null or any other state gives
        // false, and t2_2 receives it together with 4.
        this.this$0.updateState(new t2_2(this.L$0 instanceof AuthState.LoggedIn, 4));
        return Unit.INSTANCE;
    }
}
