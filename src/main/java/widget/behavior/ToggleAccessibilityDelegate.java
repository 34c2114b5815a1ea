/*
 * Accessibility delegate whose behavior depends on mode and on what target is cast to. Mode 0 and
 * any unknown value treat target as a NavigationMenuItemView, mode 1 as a
 * MaterialButtonToggleGroup and mode 2 as a CheckableImageButton, so a mismatched target fails
 * with ClassCastException on first use. c adds the checked flag to events only in mode 2, while d
 * fills node info in every mode.
 */
package widget.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import e3.b_2;
import f3.f_2;

public final class ToggleAccessibilityDelegate extends b_2 {

    public final Object target;
    public final int mode;

	public ToggleAccessibilityDelegate(Object target, int mode){
		super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        // Modes 0, 1 and any unknown value pass the event through unchanged.
        switch (mode) {
            case 0:
            default:
                super.c(host, event);
                return;
            case 1:
                super.c(host, event);
                return;
            case 2:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
        }
    }

    @Override
    public final void d(View host, f_2 info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a_2;
        switch (mode) {
            case 0:
            default:
                a_2.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).F);
                return;
            case 1:
                a_2.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                MaterialButtonToggleGroup toggleButtonGroup = (MaterialButtonToggleGroup) target;
                int i = MaterialButtonToggleGroup.l;
                toggleButtonGroup.getClass();
                // i2 becomes host's column index, the count of earlier children that are
                // MaterialButton and pass c(i3); it stays -1 when host is not a MaterialButton or
                // is not found. For example, if the first child passes and the second does not, a
                // host in third place gets index 1.
                int i2 = -1;
                if (host instanceof MaterialButton) {
                    int i3 = 0;
                    int i4 = 0;
                    while (true) {
                        if (i3 < toggleButtonGroup.getChildCount()) {
                            if (toggleButtonGroup.getChildAt(i3) == host) {
                                i2 = i4;
                                break;
                            }
                            if ((toggleButtonGroup.getChildAt(i3) instanceof MaterialButton) && toggleButtonGroup.c(i3)) {
                                i4++;
                            }
                            i3++;
                        } else {
                            break;
                        }
                    }
                }
                // Reported as row 0 with row and column spans of 1, never as a heading, and
                // selected when host is checked.
                accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i2, 1, false, ((MaterialButton) host).isChecked()));
                return;
            case 2:
                a_2.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
        }
    }
}
