/*
 * Chat list row wrapping one ChatMessage, with value equality. Two banners are equal when their
 * messages are equal, and the hash is the message's own hash, so equals and hashCode stay
 * consistent.
 */
package com.misavo.tips.ui.chat;

import com.misavo.tips.data.model.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * A banner row in the chat list.
 */
public final class Banner extends ChatListItem {

    public final ChatMessage message;

    public Banner(@org.jetbrains.annotations.NotNull ChatMessage message) {
        this.message = message;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) other;
        if (!Intrinsics.areEqual(message, banner.message)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Relies on message being non-null, as the constructor's annotation requires.
        return message.hashCode();
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        return "Banner(message=" + message + ")";
    }
}
