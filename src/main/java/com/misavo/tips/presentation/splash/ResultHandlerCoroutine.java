/*
 * Reacts to each DownloadState passed in. create stores the state in value, and for a finished
 * download the body updates SplashViewModel's state and then sends an effect.
 */
package com.misavo.tips.presentation.splash;

import app.match.sync.DownloadState;
import app.match.sync.Downloaded;
import app.match.sync.Downloading;
import app.match.sync.Failed;
import app.match.sync.None;

public final class ResultHandlerCoroutine extends gb.i_2 implements nb.e_2 {
    public Object value;
    public final SplashViewModel viewModel;
    public ResultHandlerCoroutine(SplashViewModel splashViewModel, eb.e_2 completion2) {
        super(2, completion2);
        this.viewModel = splashViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.viewModel, continuation2);
        resultHandlerCoroutine.value = obj;
        return resultHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultHandlerCoroutine) create((DownloadState) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        DownloadState state = (DownloadState) this.value;
        // Downloading and None change nothing. The same holds for any other subtype or a null
        // value, because no instanceof test matches them.
        if (!(state instanceof Downloading)) {
            if (state instanceof Downloaded) {
                // The state update runs before the effect, and both are built from the same
                // Downloaded state with 0. Failed follows the same pattern with 1.
                this.viewModel.updateState(new SplashStateReducer(state, 0));
                this.viewModel.sendEffect(new SplashResultMapper(state, 0));
            } else if (state instanceof Failed) {
                this.viewModel.updateState(new SplashStateReducer(state, 1));
                this.viewModel.sendEffect(new SplashResultMapper(state, 1));
            } else if (state instanceof None) {
            }
        }
        return za.y_2.a;
    }
}
