/*
 * A read-only set whose membership and size come from a persistent hash map keyed by element.
 * Iteration starts from head, and PersistentHashSetIterator walks it using the map. EMPTY uses the
 * shared ChainEnd marker as both head and tail.
 */
package persistentset

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import persistentapi.PersistentSetApi
import persistentmarker.ChainEnd

internal class PersistentHashSet(
  val head: Any?,
  val tail: Any?,
  val map: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), PersistentSetApi<Any?> {
  override val size: Int
    get() = map.size


  operator override fun contains(element: Any?): Boolean = map.containsKey(element)

  operator override fun iterator(): Iterator<Any?> = PersistentHashSetIterator(head, map)

  companion object {
    val EMPTY: PersistentHashSet = run {
      // An empty set starts and ends at the shared end marker.
      val end = ChainEnd
      PersistentHashSet(end, end, PersistentHashMap.emptyOf())
    }
  }
}
