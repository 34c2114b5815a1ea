/*
 * Relays check-state changes to the listener held in the chip's field j, doing nothing while that
 * field is null.
 */
package app.ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @java.lang.Override()
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.j;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
