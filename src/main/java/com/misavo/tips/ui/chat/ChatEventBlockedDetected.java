package com.misavo.tips.ui.chat;

/**
 * Stateless blocked-user notice that shows the in-chat error banner; use INSTANCE, since equality is by identity.
 */
public final class ChatEventBlockedDetected extends ChatEvent {
    public static final ChatEventBlockedDetected INSTANCE = new ChatEventBlockedDetected();
}
