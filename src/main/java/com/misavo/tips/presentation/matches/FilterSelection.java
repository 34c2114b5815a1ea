/*
 * Injectable holder that pairs the favourites state manager with a favorites set and a loaded
 * flag. The flag starts false and the set starts from ab.w_2.a.
 */
package com.misavo.tips.presentation.matches;

import java.util.Set;

import javax.inject.Inject;

import favorites.FavoritesStateManager;

public final class FilterSelection {
    public boolean loaded;
    public final FavoritesStateManager favoritesManager;
    public Set favorites;

    @Inject
    public FilterSelection(FavoritesStateManager favoritesStateManager) {
        eb.h_2.Q(favoritesStateManager, "favoritesStateManager");
        favoritesManager = favoritesStateManager;
        favorites = ab.w_2.a;
    }
}
