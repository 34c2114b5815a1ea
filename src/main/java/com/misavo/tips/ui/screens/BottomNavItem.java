/*
 * Fixed set of bottom-navigation entries, each passing a route key, a display label and a drawable
 * resource id up to TabItem.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.R;

public final class BottomNavItem extends TabItem {
    public static final BottomNavItem ARCHIVE = new BottomNavItem("archive", "Archive", R.drawable.ic_archive_color);
    public static final BottomNavItem BET_SLIP = new BottomNavItem("bets", "Bet Slip", R.drawable.ic_jalvedor_color);
    public static final BottomNavItem HISTORY = new BottomNavItem("history", "Bet History", R.drawable.ic_history_color);
    /**
     * The Upgrade entry uses the route key "login", so navigation by key reaches it under that
     * name.
     */
    public static final BottomNavItem UPGRADE = new BottomNavItem("login", "Upgrade", R.drawable.ic_signin_color);
    public static final BottomNavItem TIPS = new BottomNavItem("tips", "Free Tips", R.drawable.ic_tips_color);

    public BottomNavItem(String str, String str2, int i) {
        super(str, str2, i);
    }
}
