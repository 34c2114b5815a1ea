/*
 * Chat event holding no fields, exposed as one shared INSTANCE.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventRetry extends ChatEvent {

    public static final ChatEventRetry INSTANCE = new ChatEventRetry();

}
