/*
 * ChatEvent carrying an error message string, with value equality: two events are equal when their
 * messages match.
 */
package com.misavo.tips.ui.chat;

import app.match.sync.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ChatEvent {

    public final String msg;

    public ShowError(@org.jetbrains.annotations.NotNull String msg) {
        this.msg = msg;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        // UiHelpers.finishToString receives the prefix builder, the message and the closing
        // parenthesis.
        return UiHelpers.finishToString(new StringBuilder("ShowError(msg="), msg, ")");
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError error = (ShowError) other;
        if (!Intrinsics.areEqual(msg, error.msg)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Relies on msg being non-null, as the constructor's annotation requires.
        return msg.hashCode();
    }
}
