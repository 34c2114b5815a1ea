/*
 * Single shared instance of a ComposeModifierUtils subclass that adds no members of its own.
 */
package com.misavo.tips.ui.screens;

import compose.ComposeModifierUtils;

public final class NoArgObject extends ComposeModifierUtils {
    public static final NoArgObject INSTANCE = new NoArgObject();
}
