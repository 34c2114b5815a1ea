/*
 * Value object for the message a reply targets. It holds nullable ids, an author label, non-null
 * preview text, a from-user flag and optional media fields. equals, hashCode and toString all
 * cover the same seven fields in the same order, so equal contexts hash alike.
 */
package com.misavo.tips.ui.chat;

import app.match.sync.UiHelpers;

import com.misavo.mpesa.ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The message being replied to, as shown in the composer.
 */
public final class ReplyContext {

    public final String messageId;

    public final String localRefId;

    public final String authorLabel;

    public final String previewText;

    public final boolean isFromUser;

    public final String mediaUrl;

    public final String mediaType;

    /**
     * isFromUser is the last constructor parameter, but it sits between previewText and mediaUrl
     * in the field order, hashCode, equals and toString. Pass arguments in parameter order.
     */
    public ReplyContext(@org.jetbrains.annotations.Nullable String messageId, @org.jetbrains.annotations.Nullable String localRefId, @org.jetbrains.annotations.Nullable String authorLabel, @org.jetbrains.annotations.NotNull String previewText, @org.jetbrains.annotations.Nullable String mediaUrl, @org.jetbrains.annotations.Nullable String mediaType, boolean isFromUser) {
        this.messageId = messageId;
        this.localRefId = localRefId;
        this.authorLabel = authorLabel;
        this.previewText = previewText;
        this.isFromUser = isFromUser;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
    }

    @java.lang.Override
    public final int hashCode() {
        String messageId = this.messageId;
        int hash = (messageId == null ? 0 : messageId.hashCode()) * 31;
        String localRefId = this.localRefId;
        int hash1 = (hash + (localRefId == null ? 0 : localRefId.hashCode())) * 31;
        int hash2 = UiUtils.hashWithString(authorLabel, hash1, 31);
        int hash3 = UiUtils.hashWithString(previewText, hash2, 31);
        int hash4 = UiHelpers.hashWithBoolean(isFromUser, hash3, 31);
        String mediaUrl = this.mediaUrl;
        int hash5 = (hash4 + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        String mediaType = this.mediaType;
        // mediaType is added last, without a multiply.
        return hash5 + (mediaType != null ? mediaType.hashCode() : 0);
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        return UiHelpers.finishToString(new StringBuilder("ReplyContext(messageId=").append(messageId).append(", localRefId=").append(localRefId)
                .append(", authorLabel=").append(authorLabel).append(", previewText=").append(previewText).append(", isFromUser=").append(isFromUser)
                .append(", mediaUrl=").append(mediaUrl).append(", mediaType="), mediaType, ")");
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyContext)) {
            return false;
        }
        ReplyContext reply = (ReplyContext) other;
        // Every field must match. Intrinsics.areEqual treats two nulls as equal, so replies that
        // both lack a mediaUrl still match on it. Replies that differ only in isFromUser do not.
        if (!Intrinsics.areEqual(messageId, reply.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(localRefId, reply.localRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorLabel, reply.authorLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewText, reply.previewText)) {
            return false;
        }
        if (isFromUser != reply.isFromUser) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaUrl, reply.mediaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaType, reply.mediaType)) {
            return false;
        }
        return true;
    }
}
