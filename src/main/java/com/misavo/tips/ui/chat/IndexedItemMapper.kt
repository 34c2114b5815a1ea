/*
 * Turns a per-item transform into an index function over a fixed list; bad indexes throw.
 */
package com.misavo.tips.ui.chat

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
    private val kind: Int
) : (Int) -> Any? {
    fun mapItem(index: Int): Any? {
        return transform(items[index])
    }

    override fun invoke(p1: Int): Any? {
        return mapItem(p1)
    }
}
