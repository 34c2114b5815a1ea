/*
 * Chat event without data, reached only through its static INSTANCE.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventLoaded extends ChatEvent {

    public static final ChatEventLoaded INSTANCE = new ChatEventLoaded();

}
