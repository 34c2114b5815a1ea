/*
 * Walks a trie depth first with one cursor per level in path. currentIndex marks the level whose
 * cursor yields the next item. moveToNextLeaf runs after init and after each next to reach the
 * next cursor that still has entries, or clears hasMore.
 */
package persistent

internal abstract class PersistentNodeIterator<K, V, T>(root: TrieNode<K, V>, val path: Array<TrieNodeCursor<K, V>>) :
  Iterator<T> {
  var hasMore = true
  var currentIndex = 0

  init {
    // Each bitmap bit takes a key slot and a value slot, so the first bitCount × 2 buffer slots
    // are entries and child nodes follow them.
    path[0].reset(Integer.bitCount(root.bitmap) * 2, 0, root.buffer)
    currentIndex = 0
    moveToNextLeaf()
  }

  fun moveToNextLeaf() {
    var pathIdx = currentIndex
    val cursor = path[pathIdx]
    // Returns at once while the current level still has entries.
    if (cursor.index < cursor.size) return
    while (-1 < pathIdx) {
      var node = advanceLevel(pathIdx)
      if (node == -1) {
        val c = path[pathIdx]
        if (c.index < c.buffer.size) {
          c.index++
          node = advanceLevel(pathIdx)
        }
      }
      if (node != -1) {
        this.currentIndex = node
        return
      }
      if (pathIdx > 0) {
        path[pathIdx - 1].index++
      }
      // The exhausted cursor is emptied before the walk moves up a level.
      path[pathIdx].reset(0, 0, TrieNode.EMPTY.buffer)
      pathIdx--
    }
    this.hasMore = false
  }

  @Suppress("UNCHECKED_CAST")
  fun advanceLevel(idx: Int): Int {
    val cursor = path[idx]
    if (cursor.index < cursor.size) {
      return idx
    }
    if (cursor.index < cursor.buffer.size) {
      val node = cursor.buffer[cursor.index] as TrieNode<K, V>
      // At depth 6 the child cursor treats the whole buffer as entries instead of splitting it by
      // bitmap.
      if (idx == 6) {
        path[idx + 1].reset(
          node.buffer.size,
          0,
          node.buffer
        )
      } else {
        path[idx + 1].reset(
          Integer.bitCount(node.bitmap) * 2,
          0,
          node.buffer
        )
      }
      return advanceLevel(idx + 1)
    }
    return -1
  }

  final override fun hasNext(): Boolean {
    return hasMore
  }

  override fun next(): T {
    if (!hasMore) throw NoSuchElementException()
    @Suppress("UNCHECKED_CAST")
    val result = path[currentIndex].next() as T
    moveToNextLeaf()
    return result
  }
}
