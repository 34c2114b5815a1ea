package favorites.state

/**
 * What the favourites screen shows: the starred match ids and the loading and sync flags.
 * FavoritesViewModel fills the first two; the rest keep their defaults until a sync sets them.
 */
data class FavoritesUiState(
    val favoriteIds: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val isSyncing: Boolean = false,
    val hasPendingChanges: Boolean = false,
    val pendingSyncCount: Int = 0,
    val isOffline: Boolean = false
)
