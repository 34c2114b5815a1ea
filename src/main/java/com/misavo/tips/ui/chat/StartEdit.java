/*
 * Chat event carrying a text value; equality, hash code and toString all come only from text.
 */
package com.misavo.tips.ui.chat;

public final class StartEdit extends ChatEvent {
    public final String text;

    @Override
    public String toString() {
        return a9.e4_2.s(new StringBuilder("StartEdit(text="), this.text, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEdit)) {
            return false;
        }
        StartEdit startEdit = (StartEdit) obj;
        return eb.h_2.s(this.text, startEdit.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    public StartEdit(String str) {
        super();
        // The argument is passed to eb.h_2.Q with the name "text" before it is stored.
        eb.h_2.Q(str, "text");
        this.text = str;
    }
}
