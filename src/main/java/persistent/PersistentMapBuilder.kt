/*
 * Mutable map that edits a trie root in place and passes itself into TrieNode operations, which
 * report an old value through lastValue. build() wraps the current root as a PersistentHashMap and
 * returns the previously built map when the root is unchanged. keys, values and entries are views
 * over this builder.
 */
package persistent

import immutable.MapBuilder
import mutation.MutationCounter
import mutation.MutationTracker

/*
 * Mutable builder over a trie-based persistent hash map.
 */
internal class PersistentMapBuilder<K, V>(map: PersistentHashMap<K, V>) :
    AbstractMutableMap<K, V>(),
    MapBuilder<K, V> {
  var map: PersistentHashMap<K, V>
  var root: TrieNode<K, V>
  var lastValue: Any? = null
  var count: Int = 0
  /**
   * Replaced by build() whenever it produces a new map.
   */
  var mutations: MutationTracker
  /**
   * Incremented by clear and setSize.
   */
  var modCount = 0

  override val size: Int
    get() = count

  init {
    this.map = map
    this.mutations = MutationTracker()
    root = map.root
    count = map.size
  }

  override val keys: MutableSet<K>
    get() = KeysView(this)

  override val values: MutableCollection<V>
    get() = ValuesView(this)

  override fun clear() {
    root = TrieNode.EMPTY
    modCount++
    count = 0
  }

  override fun containsKey(key: K): Boolean {
    return root.containsKey(key.hashCode(), 0, key)
  }

  override fun get(key: K): V? {
    return root.get(key.hashCode(), 0, key)
  }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = EntriesView(this)

  @Suppress("UNCHECKED_CAST")
  override fun remove(key: K): V? {
    // Cleared first so that a missing key returns null rather than a value left over from an
    // earlier put or remove.
    lastValue = null
    val hashValue: Int = key.hashCode()
    val newRoot: TrieNode<K, V>? = root.remove(hashValue, key, 0, this)
    // A null root after removal becomes EMPTY, so later calls always have a node to work on.
    root = newRoot ?: TrieNode.EMPTY
    return lastValue as V?
  }

  override fun remove(key: K, value: V): Boolean {
    val oldSize: Int = size
    val hashValue: Int = key.hashCode()
    val newRoot: TrieNode<K, V> =
      root.removeEntry(hashValue, key, value, 0, this) ?: TrieNode.EMPTY
    root = newRoot
    // The result relies on the count changing during removeEntry, since no value is returned to
    // compare.
    return oldSize != size
  }

  @Suppress("UNCHECKED_CAST")
  override fun put(key: K, value: V): V? {
    lastValue = null
    val hashValue: Int = key.hashCode()
    val newRoot: TrieNode<K, V> = root
    root = newRoot.put(hashValue, key, value, 0, this)
    return lastValue as V?
  }

  @Suppress("UNCHECKED_CAST")
  override fun putAll(from: Map<out K, V>) {
    val map: PersistentHashMap<K, V>? =
      (from as? PersistentHashMap<K, V>) ?: (from as? PersistentMapBuilder<K, V>)?.build()
    if (map != null) {
      val changes: MutationCounter = MutationCounter()
      changes.changes = 0
      val oldSize: Int = size
      val current: TrieNode<K, V> = root
      val other: TrieNode<K, V> = map.root as TrieNode<K, V>
      val merged: TrieNode<K, V> = current.putAll(other, 0, changes, this)
      root = merged
      // The merge counts keys already present, for example 5 entries plus a 3-entry map sharing 2
      // keys gives 5 + 3 - 2 = 6.
      val newSize: Int = (oldSize + map.size) - changes.changes
      if (oldSize != newSize) {
        setSize(newSize)
      }
      return
    }
    super.putAll(from)
  }

  fun setSize(newSize: Int) {
    modCount++
    count = newSize
  }

  override fun build(): PersistentHashMap<K, V> {
    // Identity comparison, so an unchanged root reuses the earlier map object.
    val fresh = if (root === map.root) {
      map
    } else {
      mutations = MutationTracker()
      PersistentHashMap(root, size)
    }
    map = fresh
    return fresh
  }
}
