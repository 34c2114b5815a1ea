/*
 * Base type holding a key string and a display label, shared by option types such as MatchFilter.
 */
package com.misavo.tips.ui.screens;

public abstract class LabeledOption {
    public final String key;
    public final String label;

    public LabeledOption(String str, String str2) {
        this.key = str;
        this.label = str2;
    }
}
