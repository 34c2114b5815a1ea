/*
 * Orders ChatMessage objects by getTimestamp, for sorting APIs that take a raw Comparator.
 */
package com.misavo.tips.ui.chat;

import com.misavo.tips.data.model.ChatMessage;

import java.util.Comparator;

public final class MessageTimestampComparator implements Comparator {
    public final int type;

    public MessageTimestampComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Type 0 and every other value both return f8.c_2.t on the two timestamps, in argument
        // order; non-ChatMessage arguments fail the cast.
        switch (this.type) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj;
                ChatMessage chatMessage2 = (ChatMessage) obj2;
                return f8.c_2.t(chatMessage.getTimestamp(), chatMessage2.getTimestamp());
            default:
                ChatMessage chatMessage3 = (ChatMessage) obj;
                ChatMessage chatMessage4 = (ChatMessage) obj2;
                return f8.c_2.t(chatMessage3.getTimestamp(), chatMessage4.getTimestamp());
        }
    }
}
