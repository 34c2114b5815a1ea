/*
 * Turns each one-off event from a flow into a UI reaction: a navigation, a toast, a clipboard
 * write, or setting one of the screen's MutableState holders. The composable that builds it passes
 * in the NavController, context, clipboard and the state holders, so emit changes only those
 * shared objects and keeps no state of its own. emit handles one event per call, in flow order,
 * and completes without suspending.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import app.obnetro.BetPlaced;
import app.obnetro.JalveDorEvent;
import app.obnetro.BookingCodeGenerated;
import app.obnetro.BookingCodeLoaded;
import app.obnetro.CopyToClipboard;
import app.obnetro.NavigateToHistory;
import app.obnetro.ShowBookingCodeLimitError;
import app.obnetro.ShowError;
import app.obnetro.ShowExpiredMatchesDialog;
import app.obnetro.ShowMaxItemsError;
import app.obnetro.ShowPlaceBetFailedDialog;
import app.obnetro.ShowSuccess;
import app.obnetro.ShowWrongBookingCodeError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Toasts are shown and MutableState values are written inside emit, so the flow has to be
 * collected on the main thread.
 */
public final class EventCollector implements FlowCollector {
    public final NavController navController;
    public final Context context;
    public final ClipboardManager clipboard;
    public final MutableState isPlacing;
    public final MutableState isLoading;
    public final MutableState isErrorShown;
    public final MutableState isWarningShown;
    public final MutableState selectionCount;
    public final MutableState isSelectionsShown;
    public final MutableState isDialogShown;
    public final MutableState isGenerating;

    public EventCollector(NavController navController, Context context, ClipboardManager clipboard, MutableState isPlacing, MutableState isLoading, MutableState isErrorShown, MutableState isWarningShown, MutableState selectionCount, MutableState isSelectionsShown, MutableState isDialogShown, MutableState isGenerating) {
        this.navController = navController;
        this.context = context;
        this.clipboard = clipboard;
        this.isPlacing = isPlacing;
        this.isLoading = isLoading;
        this.isErrorShown = isErrorShown;
        this.isWarningShown = isWarningShown;
        this.selectionCount = selectionCount;
        this.isSelectionsShown = isSelectionsShown;
        this.isDialogShown = isDialogShown;
        this.isGenerating = isGenerating;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a JalveDorEvent throws ClassCastException here.
        JalveDorEvent event = (JalveDorEvent) obj;
        // The instanceof checks run in order and the first match wins. An event of any other
        // JalveDorEvent subtype falls through and does nothing.
        if (event instanceof NavigateToHistory) {
            kotlin.jvm.functions.Function1 navOptions = NavLambda.POP_UP_TO_HISTORY;
            // Navigates to the "history" route with the nav options lambda applied.
            this.navController.navigate("history", navOptions);
        } else if (event instanceof BetPlaced) {
            // Toast length 0 is Toast.LENGTH_SHORT and 1 is Toast.LENGTH_LONG. Errors and
            // booking-code messages use the long one.
            Toast.makeText(this.context, "Selections placed successfully!", 0).show();
        } else if (event instanceof ShowError) {
            Toast.makeText(this.context, ((ShowError) event).message, 1).show();
        } else if (event instanceof ShowSuccess) {
            Toast.makeText(this.context, ((ShowSuccess) event).message, 0).show();
        } else if (event instanceof ShowMaxItemsError) {
            // This branch and the next five only set their flags to true; nothing in emit sets
            // them back to false.
            this.isPlacing.setValue(Boolean.TRUE);
        } else if (event instanceof ShowExpiredMatchesDialog) {
            this.isErrorShown.setValue(Boolean.TRUE);
        } else if (event instanceof ShowPlaceBetFailedDialog) {
            this.isWarningShown.setValue(Boolean.TRUE);
        } else if (event instanceof ShowBookingCodeLimitError) {
            // Stores the event's maxAllowed, for example 20, in selectionCount, then sets
            // isSelectionsShown to true.
            this.selectionCount.setValue(((ShowBookingCodeLimitError) event).maxAllowed);
            this.isSelectionsShown.setValue(Boolean.TRUE);
        } else if (event instanceof ShowWrongBookingCodeError) {
            this.isDialogShown.setValue(Boolean.TRUE);
        } else if (event instanceof BookingCodeGenerated) {
            Toast.makeText(this.context, "Booking code generated: " + ((BookingCodeGenerated) event).bookingCode.getCode(), 1).show();
            // Both booking-code results end by passing isGenerating and false to setBooleanValue.
            JalveDorComposablesKt.setBooleanValue(this.isGenerating, false);
        } else if (event instanceof BookingCodeLoaded) {
            // Example: a loaded code with 3 selections shows "Booking code loaded with 3
            // selections".
            Toast.makeText(this.context, "Booking code loaded with " + ((BookingCodeLoaded) event).bookingCode.getSelections().size() + " selections", 1).show();
            JalveDorComposablesKt.setBooleanValue(this.isGenerating, false);
        } else if (event instanceof CopyToClipboard) {
            // The text is wrapped in an AnnotatedString with empty span and paragraph style lists,
            // so it carries no styling.
            this.clipboard.setText(new AnnotatedString(((CopyToClipboard) event).text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            Toast.makeText(this.context, "Booking code copied to clipboard", 0).show();
        }
        // Returns Unit straight away, so the collector takes the next event only after this one's
        // UI calls are done.
        return Unit.INSTANCE;
    }
}
