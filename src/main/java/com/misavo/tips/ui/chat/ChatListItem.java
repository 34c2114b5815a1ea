package com.misavo.tips.ui.chat;

/**
 * Base type of the rows in the chat list.
 */
public abstract class ChatListItem {
}
