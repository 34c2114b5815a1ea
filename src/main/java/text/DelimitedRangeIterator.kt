/*
 * Lazily splits the sequence's input into ranges that lie between delimiter matches. Each range is
 * computed only when hasNext or next asks for it, and it is cached in nextItem and nextState until
 * next hands it out.
 */
package text

internal class DelimitedRangeIterator(private val sequence: DelimitedRangeSequence) : Iterator<IntRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null
    // Start of the range currently being built.
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)
    // Position where the next match search begins.
    private var nextSearchIndex: Int = currentStartIndex
    private var counter: Int = 0


    private fun calculateNext() {
        // Special case for zero-length sequences.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // With a positive limit, the limit-th range takes the rest of the input unsplit; for
            // example, limit 2 on "a,b,c" yields 0..0 and then 2..4. A search index past the end
            // occurs only after a zero-length match at the end.
            if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > sequence.input.length) {
                nextItem = currentStartIndex..sequence.input.lastIndex
                nextSearchIndex = -1
            } else{
                val match = sequence.getNextMatch(sequence.input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..sequence.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // After a zero-length match the search moves on by one, so it cannot find the
                    // same match again, while the next range still starts at the match.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            // This is reached once the final range has been returned.
            throw NoSuchElementException()
        val result = nextItem as IntRange

        // Invalidate next, it will be calculated on demand.
        nextItem = null
        nextState = -1
        return result
    }
}
