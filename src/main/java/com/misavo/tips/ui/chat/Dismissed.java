/*
 * Stateless ChatEvent shared as one instance; equality is identity.
 */
package com.misavo.tips.ui.chat;

public final class Dismissed extends ChatEvent {

    public static final Dismissed instance = new Dismissed();
}
