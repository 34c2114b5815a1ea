package favorites

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the favorite ids for as long as the manager lives.
 */
internal class ObserveFavoritesCoroutine(
    private val owner: FavoritesStateManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // Collecting a StateFlow never completes, so this keeps the count equal to the ids size,
        // including local toggles.
        owner._favoriteIds.collect { ids ->
            owner._favoriteCount.value = ids.size
        }
    }
}
