/*
 * Asks SplashViewModel's apkDownloader to open the APK at apkUri and turns failures into
 * view-model effects. A false return sends UPDATE_FAILED_RESULT. A thrown exception is logged
 * under the tag SplashViewModel and sent wrapped in an ErrorFactory.
 */
package com.misavo.tips.presentation.splash;

import android.net.Uri;
import android.util.Log;

import java.util.concurrent.CancellationException;

import app.alleto.ErrorFactory;

import kotlinx.coroutines.CoroutineScope;

public final class InstallApkCoroutine extends gb.i_2 implements nb.e_2 {
    public final Uri apkUri;
    public final SplashViewModel viewModel;
    public InstallApkCoroutine(SplashViewModel splashViewModel, Uri uri, eb.e_2 completion2) {
        super(2, completion2);
        this.viewModel = splashViewModel;
        this.apkUri = uri;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        return new InstallApkCoroutine(this.viewModel, this.apkUri, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallApkCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        try {
            if (!this.viewModel.apkDownloader.openApk(this.apkUri)) {
                this.viewModel.sendEffect(SplashEffectFactory.UPDATE_FAILED_RESULT);
            }
        } catch (CancellationException th) {
            throw th;
        } catch (Exception e) {
            Log.e("SplashViewModel", "Error installing APK", e);
            this.viewModel.sendEffect(new ErrorFactory(e, 18));
        }
        return za.y_2.a;
    }
}
