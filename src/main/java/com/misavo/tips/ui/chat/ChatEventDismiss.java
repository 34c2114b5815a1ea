/*
 * Stateless chat event with a single shared INSTANCE and no fields.
 */
package com.misavo.tips.ui.chat;

public final class ChatEventDismiss extends ChatEvent {

    public static final ChatEventDismiss INSTANCE = new ChatEventDismiss();

}
