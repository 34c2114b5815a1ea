// Stands in for ui-text's GapBuffer (private there: its members and fields too) under its shrunk name c0.u_2, as the copied partial gap buffer (textedit.GapTextBuilder) holds one; nothing else constructs it.
package c0

/**
 * A char buffer with a gap: [c] holds the text before the gap from 0 to [d] and the text after it
 * from the gap's end to the buffer's end. The fourth argument is the compiled form's and unused.
 */
class u_2(initBuffer: CharArray, initGapStart: Int, initGapEnd: Int, kind: Int) {
    /** buffer */
    @JvmField var c: CharArray = initBuffer

    /** gapStart */
    @JvmField var d: Int = initGapStart

    /** gapEnd */
    private var gapEnd: Int = initGapEnd

    private fun gapLength(): Int = gapEnd - d

    /** length(): the text's length, the buffer less its gap. */
    fun e(): Int = c.size - gapLength()

    /** makeSureAvailableSpace(requestSize): doubles the buffer until the gap holds requestSize chars. */
    fun f(requestSize: Int) {
        if (requestSize <= gapLength()) return
        val necessarySpace = requestSize - gapLength()
        var newCapacity = c.size * 2
        while (newCapacity - c.size < necessarySpace) newCapacity *= 2
        val newBuffer = CharArray(newCapacity)
        c.copyInto(newBuffer, 0, 0, d)
        val tailLength = c.size - gapEnd
        val newEnd = newCapacity - tailLength
        c.copyInto(newBuffer, newEnd, gapEnd, gapEnd + tailLength)
        c = newBuffer
        gapEnd = newEnd
    }

    /** delete(start, end): moves the gap over [start, end), which drops that text. */
    fun b(start: Int, end: Int) {
        if (start < d && end <= d) {
            val copyLen = d - end
            c.copyInto(c, gapEnd - copyLen, end, d)
            d = start
            gapEnd -= copyLen
        } else if (start < d && end >= d) {
            gapEnd = end + gapLength()
            d = start
        } else {
            val startInBuffer = start + gapLength()
            val endInBuffer = end + gapLength()
            val copyLen = startInBuffer - gapEnd
            c.copyInto(c, d, gapEnd, startInBuffer)
            d += copyLen
            gapEnd = endInBuffer
        }
    }

    /** append(builder): the text, without the gap. */
    fun a(builder: StringBuilder) {
        builder.append(c, 0, d)
        builder.append(c, gapEnd, c.size - gapEnd)
    }
}
