/*
 * Runs collectionDateLoader through the fetch coordinator, tagged with the forceRefresh source.
 */
package app.match.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.forceRefreshCoroutine(owner: CollectionDateFetcher): Any? = owner.fetchCoordinator.fetchCollection({ collectionDateLoader(owner, this@forceRefreshCoroutine) }, source = "forceRefresh")
