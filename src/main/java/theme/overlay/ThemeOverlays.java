/*
 * Wraps a view's context in an overlay theme when its attributes or default style name a
 * materialThemeOverlay, then reapplies the view's own theme attribute on top so that one still
 * wins.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.misavo.tips.R;

import i.f_2;

public abstract class ThemeOverlays {

	public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
	public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context themeContext;

        TypedArray testArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayThemeId = testArray.getResourceId(0, 0);
        // TypedArray instances are pooled, so each one is recycled right after reading.
        testArray.recycle();
        // Avoids a second wrap when context is already an f_2 whose a equals this overlay id.
        boolean alreadyWrapped = (context instanceof f_2 && ((f_2) context).a == overlayThemeId);
        if (overlayThemeId == 0 || alreadyWrapped) {
            themeContext = context;
        } else {
            themeContext = new f_2(overlayThemeId, context);
            testArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = testArray.getResourceId(0, 0);
            int appTheme = testArray.getResourceId(1, 0);
            testArray.recycle();
            // android:theme wins over the app's theme attribute, and if both are 0 nothing is
            // applied; applyStyle with true overwrites values the overlay set.
            int theme = androidTheme != 0 ? androidTheme : appTheme;
            if (theme != 0) {
                themeContext.getTheme().applyStyle(theme, true);
            }
        }
        return themeContext;
    }
}
