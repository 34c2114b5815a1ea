/*
 * Exposes a Chip to accessibility services as up to two virtual views: ID 0 is always listed and
 * ID 1 only under the close-icon conditions. For ID 1 the node gets a description, bounds from
 * Chip.a, a click action and the chip's enabled state; any other ID gets an empty description and
 * Chip.E as bounds.
 */
package app.ui.chip;

import accessibility.AccessibilityNode;
import accessibility.NodeAction;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.misavo.tips.R;

import java.util.ArrayList;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @java.lang.Override()
    public final void getVisibleVirtualViews(@org.jetbrains.annotations.NotNull()
    ArrayList virtualViewIds) {
        virtualViewIds.add(Integer.valueOf(0));
        Rect emptyBounds = Chip.E;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable drawable = chip.e;
            // Virtual view 1 is the close icon
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                virtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @java.lang.Override()
    public final void onPopulateNodeForVirtualView(int virtualViewId, @org.jetbrains.annotations.NotNull()
    AccessibilityNode node) {
        AccessibilityNodeInfo info = node.info;
        CharSequence empty = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // Without an explicit close-icon description, the string
            // mtrl_chip_close_icon_content_description is formatted with the chip text, or with an
            // empty string when the text is empty, and the result is trimmed.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                info.setContentDescription(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description,
                        !TextUtils.isEmpty(text) ? text : empty).trim());
            }
            info.setBoundsInParent(Chip.a(chip));
            node.addAction(NodeAction.CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.E);
        }
    }
}
