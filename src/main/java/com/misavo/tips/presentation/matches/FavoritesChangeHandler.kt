/*
 * Stores a favorites change on the view model and applies a matching FavoritesStateReducer. Mode 0
 * also turns favoritesOnly off, while every other mode leaves that flag as it is.
 */
package com.misavo.tips.presentation.matches

class FavoritesChangeHandler(
    private val viewModel: MatchesViewModel,
    private val mode: Int
) : (Set<String>, Int) -> Unit {
    /**
     * Lets the handler be passed wherever a (Set<String>, Int) callback is expected.
     */
    override fun invoke(favorites: Set<String>, index: Int) = onFavoritesChanged(favorites, index)

    private fun onFavoritesChanged(favorites: Set<String>, index: Int) {
        when (mode) {
            0 -> {
                viewModel.favorites = favorites
                viewModel.favoritesOnly = false
                viewModel.updateState(FavoritesStateReducer(favorites, index, 0))
            }

            else -> {
                viewModel.favorites = favorites
                viewModel.updateState(FavoritesStateReducer(favorites, index, 1))
            }
        }
    }
}
