// Stands in for appcompat's ContextThemeWrapper under its shrunk name i.f_2, with its theme resource as field a.
package i;

import android.content.Context;

public class f_2 extends androidx.appcompat.view.ContextThemeWrapper {
    /** The theme resource this wrapper applies (mThemeResource). */
    public final int a;

    public f_2(int themeResId, Context base) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
