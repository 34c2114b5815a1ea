/*
 * Stateless chat event; every use goes through its shared INSTANCE.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventReset extends ChatEvent {

    public static final ChatEventReset INSTANCE = new ChatEventReset();

}
