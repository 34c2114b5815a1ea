package com.misavo.tips.ui.chat;

/**
 * Stateless request to show the rating dialog once the conversation is resolved; use INSTANCE, since equality is by identity.
 */
public final class ChatEventShowResolutionDialog extends ChatEvent {
    public static final ChatEventShowResolutionDialog INSTANCE = new ChatEventShowResolutionDialog();
}
