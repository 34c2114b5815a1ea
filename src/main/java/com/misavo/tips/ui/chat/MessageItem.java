/*
 * Chat list row for one ChatMessage plus four display flags, with value semantics over all five
 * fields. equals compares each field and hashCode mixes each field, so equal items produce equal
 * hashes.
 */
package com.misavo.tips.ui.chat;

import app.match.sync.UiHelpers;

import com.misavo.mpesa.ui.UiUtils;
import com.misavo.tips.data.model.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItem extends ChatListItem {

    public final ChatMessage message;

    public final boolean showTimestamp;

    public final boolean showAvatar;

    public final boolean isFirstInGroup;

    public final boolean isLastInGroup;

    public MessageItem(@org.jetbrains.annotations.NotNull ChatMessage message, boolean showTimestamp, boolean showAvatar, boolean isFirstInGroup, boolean isLastInGroup) {
        this.message = message;
        this.showTimestamp = showTimestamp;
        this.showAvatar = showAvatar;
        this.isFirstInGroup = isFirstInGroup;
        this.isLastInGroup = isLastInGroup;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the message
        // hash. The three middle flags go through UiHelpers.hashWithBoolean.
        int hash = message.hashCode() * 31;
        int hash1 = UiHelpers.hashWithBoolean(showTimestamp, hash, 31);
        int hash2 = UiHelpers.hashWithBoolean(showAvatar, hash1, 31);
        int hash3 = UiHelpers.hashWithBoolean(isFirstInGroup, hash2, 31);
        // The last flag is added without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(isLastInGroup) + hash3;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        // The text opens with "Message(", not the class name.
        return UiUtils.finishToString(new StringBuilder("Message(message=").append(message).append(", showTimestamp=")
                .append(showTimestamp).append(", showAvatar=").append(showAvatar).append(", isFirstInGroup=").append(isFirstInGroup)
                .append(", isLastInGroup="), isLastInGroup, ")");
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem item = (MessageItem) other;
        if (!Intrinsics.areEqual(message, item.message)) {
            return false;
        }
        if (showTimestamp != item.showTimestamp) {
            return false;
        }
        if (showAvatar != item.showAvatar) {
            return false;
        }
        if (isFirstInGroup != item.isFirstInGroup) {
            return false;
        }
        // Any one differing flag makes two items unequal, even when their messages are equal.
        return isLastInGroup == item.isLastInGroup;
    }
}
