/*
 * Runs the APK download as a coroutine body on the splash view model. It sets the spinner state,
 * asks the view model's apkDownloader to fetch url into fileName, and on failure logs the
 * exception, swaps in an error state and emits an error effect. The view model, URL and file name
 * are captured at construction and copied by create into each new instance. invoke runs the body
 * straight away and returns Unit.
 */
package com.misavo.tips.presentation.splash;

import android.util.Log;

import app.util.compat.Continuation2;
import app.coroutine.internal.SuspendLambda;
import coroutinestate.CoroutineSingletons;
import app.alleto.ErrorFactory;
import app.alleto.ErrorStateReducer;
import functions.Function2;
import app.ui.theme2.ThemeHelper;
import collections.unsigned.Unit;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadApkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $fileName;
    public final String $url;
    public final SplashViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinessingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);
        try {
            // The spinner state is set before the download starts, so when startDownload throws,
            // the error state replaces the spinner.
            this.viewModel.updateState(SplashStateReducer2.SHOW_SPINNER);
            this.viewModel.apkDownloader.startDownload(this.$url, this.$fileName);
        }catch (CancellationException e){
            throw e;
        }catch (Exception e){
            Log.e("SplashViewModel", "Error downloading APK", e);
            // The error reducer and the error effect both receive the caught exception, and the
            // body still completes with Unit after a failure.
            this.viewModel.updateState((kotlin.jvm.functions.Function1) new ErrorStateReducer(e, 10));
            this.viewModel.sendEffect(new ErrorFactory(e, 16));
        }
        return Unit.INSTANCE;
    }

    public DownloadApkAction(SplashViewModel splashViewModel, String url, String fileName, Continuation2 completion) {
        super(2, completion);
        this.viewModel = splashViewModel;
        this.$url = url;
        this.$fileName = fileName;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // The argument obj is ignored; only the captured view model, URL and file name carry over.
        return new DownloadApkAction(this.viewModel, this.$url, this.$fileName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the value invokeSuspend returns is
        // discarded and Unit is returned instead.
        DownloadApkAction action = (DownloadApkAction) create((CoroutineScope) p1, (Continuation2) p2);
        Object unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

}
