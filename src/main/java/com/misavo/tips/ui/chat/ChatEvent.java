/*
 * Common base type for the chat screen's event objects; it declares no members.
 */
package com.misavo.tips.ui.chat;

public abstract class ChatEvent {}
