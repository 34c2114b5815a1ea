/*
 * Stateless ChatEvent shared as one instance; equality is identity.
 */
package com.misavo.tips.ui.chat;

public final class Idle extends ChatEvent {

    public static final Idle instance = new Idle();
}
