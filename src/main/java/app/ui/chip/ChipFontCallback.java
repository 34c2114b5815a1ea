/*
 * Reacts to font loading for one of two targets selected by kind. For a Chip, a retrieved font
 * re-applies the text, taken from its ChipDrawable when shouldDrawText is set, then requests
 * layout and a redraw; a failed request is ignored. For a CallbackHolder, both a successful
 * resolve and a failed request mark the text size dirty and, if the holder's callback is present,
 * make that ChipDrawable recompute its text size and invalidate itself.
 */
package app.ui.chip;

import android.graphics.Typeface;

import app.betting.util.BetResultUtils;

import app.ui.theme2.CallbackHolder;
import app.ui.theme2.DrawableCallback;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends BetResultUtils {
    public final Object target;
    // kind 0: target is a Chip; any other kind: target is a CallbackHolder
    public final int kind;

    public ChipFontCallback(Object argument, int kind) {
        this.kind = kind;
        this.target = argument;
    }

    @java.lang.Override()
    public final void onFontRetrieved(@org.jetbrains.annotations.NotNull()
    Typeface typeface, boolean fontResolveFailed) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Chip chip = (Chip) target;
                    // The drawable is dereferenced without a null check, so this path expects the
                    // chip to have one.
                    ChipDrawable drawable = chip.e;
                    chip.setText(drawable.shouldDrawText ? drawable.text : chip.getText());
                    chip.requestLayout();
                    chip.invalidate();
                    return;
                }
            default:
                // When fontResolveFailed is true nothing happens here, unlike onFontRequestFailed,
                // which does update the holder.
                if (!fontResolveFailed) {
                    CallbackHolder holder = (CallbackHolder) target;
                    holder.textSizeDirty = true;
                    DrawableCallback callback = (DrawableCallback) holder.callbackRef.get();
                    if (callback != null) {
                        // The callback is cast straight to ChipDrawable, so a different
                        // DrawableCallback type would throw ClassCastException.
                        ChipDrawable drawable = (ChipDrawable) callback;
                        drawable.onTextSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                return;
        }
    }

    @java.lang.Override()
    public final void onFontRequestFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    CallbackHolder holder = (CallbackHolder) this.target;
                    holder.textSizeDirty = true;
                    DrawableCallback callback = (DrawableCallback) holder.callbackRef.get();
                    if (callback != null) {
                        ChipDrawable drawable = (ChipDrawable) callback;
                        drawable.onTextSizeChange();
                        drawable.invalidateSelf();
                    }
                    break;
                }
        }
    }
}
