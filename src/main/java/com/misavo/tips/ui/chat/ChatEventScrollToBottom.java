/*
 * Data-free chat event, used through its single static INSTANCE field.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventScrollToBottom extends ChatEvent {

    public static final ChatEventScrollToBottom INSTANCE = new ChatEventScrollToBottom();

}
