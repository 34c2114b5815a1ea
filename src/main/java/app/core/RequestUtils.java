/*
 * Provides the default RequestConfig and two helpers that read RequestOptions: whether the memory
 * cache applies for its resize mode, and which Drawable to use given a value, a resource ID and a
 * fallback.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.lifecycle.FeatureState;
import app.lifecycle.RequestConfig;
import app.lifecycle.RequestOptions;

import compose.ComposeKeyUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.Dispatchers;

import policy.DefaultPolicy;

import proto.JalveDorHelpers;

import size.ResizeMode;
import size.ViewTarget;

public abstract class RequestUtils {
    @org.jetbrains.annotations.NotNull()
    @kotlin.jvm.JvmField()
    public static final RequestConfig defaults;

    static {
        FeatureState enabled = FeatureState.ENABLED;
        // The main immediate dispatcher fills the first slot and IO the next three; the three
        // FeatureState arguments are all ENABLED.
        defaults = new RequestConfig(Dispatchers.getMain().getImmediate(), Dispatchers.getIO(), Dispatchers.getIO(),
                Dispatchers.getIO(), DefaultPolicy.INSTANCE, ResizeMode.AUTOMATIC, RequestDefaults.DEFAULT, true, false,
                null, null, null, enabled, enabled, enabled);
    }

    public static final boolean isMemoryCacheEnabled(@org.jetbrains.annotations.NotNull()
    RequestOptions options) {
        // Decided by ordinal: 0 gives false, 1 gives true, 2 gives true only when definedOptions
        // has no sizeResolver and options.sizeResolver is a ViewTarget, and any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = options.resizeMode.ordinal();
        boolean enabled = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (options.definedOptions.sizeResolver != null || !(options.sizeResolver instanceof ViewTarget)) {
                    return enabled;
                }
            }
            enabled = true;
        }
        return enabled;
    }

    @org.jetbrains.annotations.Nullable()
    public static final Drawable resolveDrawable(@org.jetbrains.annotations.NotNull()
    RequestOptions options, @org.jetbrains.annotations.Nullable()
    Drawable value, @org.jetbrains.annotations.Nullable()
    Integer resId, @org.jetbrains.annotations.Nullable()
    Drawable defaultDrawable) {
        // Precedence is value, then resId, then defaultDrawable; a resId of 0 yields null rather
        // than defaultDrawable.
        if (value == null) {
            if (resId != null) {
                if (resId.intValue() == 0) {
                    value = null;
                } else {
                    Context context = options.context;
                    int intValue = resId;
                    Drawable drawable = JalveDorHelpers.getDrawable(context, intValue);
                    if (drawable == null) {
                        // A non-zero ID that loads nothing fails at once with an
                        // IllegalStateException whose message includes the ID.
                        String message = ComposeKeyUtils.concat("Invalid resource ID: ", intValue);
                        throw new IllegalStateException(message.toString());
                    }
                    value = drawable;
                }
            } else {
                value = defaultDrawable;
            }
        }
        return value;
    }
}
