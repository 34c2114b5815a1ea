package uistate

import app.ui.helpers.UiEvent
import matches.state.ShowSortDialog

/** Screen events that callers name through MatchesEvent. */
object MatchesEvent {
    /**
     * Turns the favourites-only view on or off. MatchesViewModel handles it in its ShowSortDialog
     * case, which flips the view when it is on or when there are favourites to show.
     */
    @JvmField
    val ToggleFavoritesMode: UiEvent = ShowSortDialog.INSTANCE
}
