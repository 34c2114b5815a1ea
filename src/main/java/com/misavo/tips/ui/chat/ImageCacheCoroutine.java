/*
 * Copies the content behind a Uri into a new .jpg-named file in the app cache directory and
 * returns that File. It returns null when the resolver gives no stream or an Exception occurs.
 * invoke builds a fresh instance through create, carrying the context and Uri over, and runs
 * invokeSuspend.
 */
package com.misavo.tips.ui.chat;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ImageCacheCoroutine extends gb.i_2 implements nb.e_2 {

    public final Context $context;

    public final Uri $uri;

    public ImageCacheCoroutine(Context context, Uri uri, eb.e_2 continuation) {
        super(2, continuation);
        $context = context;
        $uri = uri;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageCacheCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new ImageCacheCoroutine($context, $uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        try {
            InputStream openInputStream = $context.getContentResolver().openInputStream($uri);
            // A null stream from the resolver returns null before any file is created.
            if (openInputStream == null) {
                return null;
            }
            try {
                File cacheDir = $context.getCacheDir();
                // The name carries the current millis, so 12345 gives img_upload_12345.jpg. Two
                // calls in the same millisecond get the same name, and FileOutputStream writes
                // over the earlier file.
                File file2 = new File(cacheDir, "img_upload_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    f8.c_2.u(openInputStream, fileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        ab.h0.u(fileOutputStream, th);
                        throw th2;
                    }
                }
                ab.h0.u(fileOutputStream, null);
                file = file2;
                return file;
            } finally {
                // The input stream is closed on every exit from this block, including the return
                // of the file.
                openInputStream.close();
            }
        } catch (Exception e) {
            Log.e("ChatScreen", "Failed to cache image from URI", e);
            return null;
        }
    }
}
