/*
 * Chat list row that carries only a label string, with value equality on that label. equals and
 * hashCode both use only the label, so equal separators hash alike.
 */
package com.misavo.tips.ui.chat;

import app.match.sync.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DateSeparator extends ChatListItem {

    public final String label;

    public DateSeparator(@org.jetbrains.annotations.NotNull String label) {
        this.label = label;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        // UiHelpers.finishToString receives the prefix builder, the label and the closing
        // parenthesis.
        return UiHelpers.finishToString(new StringBuilder("DateSeparator(label="), label, ")");
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateSeparator)) {
            return false;
        }
        DateSeparator separator = (DateSeparator) other;
        if (!Intrinsics.areEqual(label, separator.label)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Relies on label being non-null, as the constructor's annotation requires.
        return label.hashCode();
    }
}
