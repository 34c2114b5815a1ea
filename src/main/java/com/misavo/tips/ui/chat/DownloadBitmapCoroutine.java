/*
 * Coroutine body that opens the stored URL, decodes the stream into a Bitmap and returns it,
 * letting any failure escape unchanged. invoke builds a fresh instance through create and runs
 * invokeSuspend on it, returning whatever that produces.
 */
package com.misavo.tips.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public final class DownloadBitmapCoroutine extends gb.i_2 implements nb.e_2 {

    public final String $url;

    public DownloadBitmapCoroutine(String str, eb.e_2 continuation) {
        super(2, continuation);
        $url = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadBitmapCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new DownloadBitmapCoroutine($url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
            r7.e_2.s(obj);
            // new URL throws for a malformed string, and openStream does its blocking read on
            // whatever thread runs this body.
            InputStream openStream = new URL($url).openStream();
            Bitmap decodeStream;
            try {
                // BitmapFactory.decodeStream returns null when the data cannot be decoded, so
                // callers can receive null.
                decodeStream = BitmapFactory.decodeStream(openStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    ab.h0.u(openStream, th);
                    throw th2;
                }
            }
            ab.h0.u(openStream, null);
            return decodeStream;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
