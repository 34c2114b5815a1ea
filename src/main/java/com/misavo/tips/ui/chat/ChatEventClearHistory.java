/*
 * Stateless chat event used through one shared INSTANCE; it carries no data.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventClearHistory extends ChatEvent {

    public static final ChatEventClearHistory INSTANCE = new ChatEventClearHistory();

}
