/*
 * Lookup table for switching on MessageStatus by ordinal: SENDING 1, SENT 2, DELIVERED 3, READ 4,
 * FAILED 5. Any other status maps to 0, which a switch treats as its default.
 */
package com.misavo.tips.ui.chat;

import com.misavo.tips.data.model.MessageStatus;

/**
 * Maps MessageStatus values to the case numbers of switch statements.
 */
public abstract class MessageStatusSwitchMap {
    public static final int[] $SwitchMap$com$misavo$tips$data$model$MessageStatus;

    static {
        int[] map = new int[MessageStatus.values().length];
        // Each guard keeps a constant missing at run time from breaking class initialisation; its
        // slot stays 0.
        try {
            map[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageStatus.READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$misavo$tips$data$model$MessageStatus = map;
    }
}
