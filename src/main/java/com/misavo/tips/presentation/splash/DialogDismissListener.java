/*
 * Click listener that dismisses the dialog whichever button was pressed.
 */
package com.misavo.tips.presentation.splash;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every type value, 0 or any other, reaches the dismiss call below.
        switch (this.type) {
            case 0:
                break;
        }
        dialogInterface.dismiss();
    }
}
