/*
 * Dialog click handler that trims the EditText's text and passes any remaining text, with the
 * context and activity, to a ReferralOrUrlTask on a new thread. It then dismisses the dialog.
 */
package com.misavo.tips.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * Handles the positive button of the text input dialog: non-blank input is
 * processed on a background thread.
 */
public final class InputDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity $activity;

    public final Context $context;

    public final EditText $input;

    public InputDialogClickListener(EditText editText0, Context context0, Activity activity0) {
        $input = editText0;
        $context = context0;
        $activity = activity0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface0, int v) {
        EditText input = this.$input;
        Context context = this.$context;
        String text = StringsKt.trim((CharSequence) input.getText().toString()).toString();
        if (text.length() > 0) {
            new Thread(new ReferralOrUrlTask(context, $activity, text)).start();
        }
        dialogInterface0.dismiss();
    }
}
