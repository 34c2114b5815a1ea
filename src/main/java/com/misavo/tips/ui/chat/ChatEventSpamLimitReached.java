package com.misavo.tips.ui.chat;

/**
 * Stateless notice that the sent-message limit is reached; use INSTANCE, since equality is by identity.
 */
public final class ChatEventSpamLimitReached extends ChatEvent {
    public static final ChatEventSpamLimitReached INSTANCE = new ChatEventSpamLimitReached();
}
