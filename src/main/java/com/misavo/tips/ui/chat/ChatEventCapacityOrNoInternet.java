package com.misavo.tips.ui.chat;

/**
 * Stateless no-connection notice; use INSTANCE, since equality is by identity.
 */
public final class ChatEventCapacityOrNoInternet extends ChatEvent {
    public static final ChatEventCapacityOrNoInternet INSTANCE = new ChatEventCapacityOrNoInternet();
}
