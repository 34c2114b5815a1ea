package pager

/**
 * A pager's page count read from a list the caller holds: kind 5 counts the match details' tabs
 * (the tab title and market keys pairs), so the pager has one page per tab.
 */
class PageCountProvider(private val kind: Int, private val items: List<*>) : () -> Int {
    override fun invoke(): Int = when (kind) {
        5 -> items.size
        else -> throw IllegalArgumentException("PageCountProvider kind $kind")
    }
}
