/*
 * Supplies a Chip's view outline from the ChipDrawable in its field e.
 */
package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @java.lang.Override()
    public final void getOutline(@org.jetbrains.annotations.NotNull()
    View view, @org.jetbrains.annotations.NotNull()
    Outline outline) {
        ChipDrawable drawable = chip.e;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable the outline is made fully transparent instead of being left as
            // passed in.
            outline.setAlpha(0.0F);
        }
    }
}
