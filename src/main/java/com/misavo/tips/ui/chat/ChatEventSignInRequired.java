package com.misavo.tips.ui.chat;

/**
 * Stateless notice that sending needs a signed-in user; use INSTANCE, since equality is by identity.
 */
public final class ChatEventSignInRequired extends ChatEvent {
    public static final ChatEventSignInRequired INSTANCE = new ChatEventSignInRequired();
}
