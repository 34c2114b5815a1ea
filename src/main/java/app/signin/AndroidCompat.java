/*
 * Static helpers that each make one call into newer Android framework APIs. They cover
 * package-manager flag objects, typed Parcelable lookups and back-gesture callback registration.
 * They also cover BoringLayout measuring and creation, and StaticLayout line-break setup.
 */
package app.signin;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class AndroidCompat {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // GET_META_DATA makes the returned ApplicationInfo carry the manifest meta-data Bundle.
        return PackageManager.ApplicationInfoFlags.of(
                        PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero requests no extra PackageInfo fields.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The class-typed getParcelableExtra returns null when the key is absent. The result is
        // widened to Object, so callers must cast it.
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                Messenger.class);
    }

    public static Object getDialogPendingIntent(Bundle bundle) {
        // Same typed lookup, here for a PendingIntent stored under "dialog.intent". It is null
        // when the key is absent.
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // Reads a Uri stored under the Google ID library's profile-picture key. It is null when
        // the key is absent.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Throws ClassCastException if callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority callbacks on the
        // dispatcher.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static BoringLayout.Metrics isBoring(CharSequence text,
                                         TextPaint paint,
                                         TextDirectionHeuristic textDir) {
        // Returns null when the text cannot be laid out as one plain line. true turns on fallback
        // line spacing, and null asks for a new Metrics object.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence source,
                                           TextPaint textPaint,
                                           int outerWidth,
                                           Layout.Alignment alignment,
                                           float spacingMultiplier,
                                           float spacingAddition,
                                           BoringLayout.Metrics metrics,
                                           boolean includePadding,
                                           TextUtils.TruncateAt ellipsize,
                                           int ellipsizedWidth,
                                           boolean useFallbackLineSpacing) {
        // Every argument passes straight through, including useFallbackLineSpacing.
        return new BoringLayout(source,
                textPaint,
                outerWidth,
                alignment,
                spacingMultiplier,
                spacingAddition,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        // Applies the line-break style to layouts built from this builder afterwards.
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
