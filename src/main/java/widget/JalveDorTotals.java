/*
 * Wraps a TextView with a g.q0_2 helper built from it and forwards two boolean settings to the
 * helper's b object. loadFromAttributes reads one styled boolean and applies it through
 * setAutoSize.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class JalveDorTotals {
    public final TextView textView;
    public final g.q0_2 helper;

    public JalveDorTotals(TextView textView) {
        this.textView = textView;
        this.helper = new g.q0_2(textView);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean zHasValue;
        Context context = this.textView.getContext();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, f.a.i, defStyleAttr, 0);
        try {
            // Index 14 defaults to enabled when the attribute is absent
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                zHasValue = typedArrayObtainStyledAttributes.getBoolean(14, true);
            } else {
                zHasValue = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws, and the flag is
            // applied only after recycling.
            typedArrayObtainStyledAttributes.recycle();
        }
        setAutoSize(zHasValue);
    }

    /**
     * Casts helper.b to x7.e_2, so any other object there throws ClassCastException; setAutoSize
     * depends on the same cast.
     */
    public final void setAllCaps(boolean allCaps) {
        ((x7.e_2) this.helper.b).M(allCaps);
    }

    public final void setAutoSize(boolean enabled) {
        ((x7.e_2) this.helper.b).P(enabled);
    }
}
