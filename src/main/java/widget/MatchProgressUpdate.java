/*
 * Layout listener whose behaviour is chosen by kind. For kind 0 the target is a SearchView, and
 * each layout change recomputes the horizontal offset and width of the dropdown of its
 * AutoCompleteTextView t. The inputs are the width of F, the left padding of x and the padding of
 * the dropdown background.
 */
package widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.misavo.tips.R;

import k.e4_2;

public final class MatchProgressUpdate implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public MatchProgressUpdate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                SearchView view = (SearchView) this.target;
                // At a width of 0 or 1, nothing is adjusted.
                if (view.F.getWidth() > 1) {
                    Resources resources = view.getContext().getResources();
                    int paddingLeft = view.x.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = e4_2.a(view);
                    int i2 = 0;
                    // When U is set, the dropdown item icon width plus its text left padding is
                    // added as the extra width i2.
                    if (view.U) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                        i2 = dimensionPixelSize;
                    }
                    AutoCompleteTextView autoCompleteTextView = view.t;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Example: with an F width of 300, background padding of 8 on each side, i2 of
                    // 0 and paddingLeft of 16, the offset is 16 - 8 = 8 when e4_2.a returns false
                    // and -8 otherwise; the width is 300 + 8 + 8 + 0 - 16 = 300.
                    autoCompleteTextView.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (rect.left + i2));
                    autoCompleteTextView.setDropDownWidth((((view.F.getWidth() + rect.left) + rect.right) + i2) - paddingLeft);
                    break;
                }
                break;
            default:
                // Any kind other than 0 expects target to be a BottomAppBar.Behavior; any other
                // object fails this cast.
                BottomAppBar.Behavior bottomAppBarBehavior = (BottomAppBar.Behavior) this.target;
                bottomAppBarBehavior.getClass();
                throw null;
        }
    }
}
