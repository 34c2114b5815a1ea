package com.misavo.tips.ui.screens;

/**
 * A tab of the app's bars: the route it opens, its label and its drawable resource.
 */
public class TabItem {
    public final String route;
    public final String label;
    public final int icon;

    public TabItem(String route, String label, int icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
