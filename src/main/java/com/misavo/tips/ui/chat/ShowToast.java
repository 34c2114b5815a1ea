/*
 * Chat event carrying a fixed message text. Every instance holds the same msg, so any two compare
 * equal and share a hash code.
 */
package com.misavo.tips.ui.chat;

public final class ShowToast extends ChatEvent {
    public final String msg;

    @Override
    public String toString() {
        return a9.e4_2.s(new StringBuilder("ShowToast(msg="), this.msg, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        ShowToast showToast = (ShowToast) obj;
        return eb.h_2.s(this.msg, showToast.msg);
    }

    @Override
    public int hashCode() {
        return this.msg.hashCode();
    }

    /**
     * No argument is taken; msg is always "Your account has been removed".
     */
    public ShowToast() {
        super();
        this.msg = "Your account has been removed";
    }
}
