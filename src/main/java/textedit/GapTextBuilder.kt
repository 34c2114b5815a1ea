/*
 * Holds text as a base string plus an optional c0.u_2 buffer that stands in for the window
 * text[gapStart, gapEnd). length and toString splice the buffer between the parts of text outside
 * that window. replaceRange builds a buffer around the first edit and edits inside it while later
 * ranges fall within it. Otherwise it flattens everything into text and builds a new buffer.
 */
package textedit

class GapTextBuilder {

    var text: String = ""
    var gapBuffer: c0.u_2? = null
    var gapStart: Int = 0
    var gapEnd: Int = 0

    fun length(): Int {
        val buffer = gapBuffer
        if (buffer == null) {
            return text.length
        }
        return buffer.e() + (text.length - (gapEnd - gapStart))
    }

    fun replaceRange(start: Int, end: Int, s: String) {
        if (start > end) {
            throw IllegalArgumentException("start index must be less than or equal to end index: " + start + " > " + end)
        }
        if (start < 0) {
            throw IllegalArgumentException("start must be non-negative, but was " + start)
        }
        var buffer = gapBuffer
        if (buffer == null) {
            // The array holds at least 255 chars, or the new text plus 128, with up to 64 chars of
            // context copied from each side of the edit.
            val arrayLength = Math.max(127 * 2 + 1, s.length + 128)
            val charArray = CharArray(arrayLength)
            var index = start
            val leadingLength = Math.min(128 / 2, index)
            val trailingLength = Math.min(text.length - end, 128 / 2)
            var source = text
            var offset = index - leadingLength
            source.toCharArray(charArray, 0, offset, index)
            source = text
            offset = arrayLength - trailingLength
            index = trailingLength + end
            source.toCharArray(charArray, offset, end, index)
            s.toCharArray(charArray, leadingLength, 0, s.length)
            gapBuffer = c0.u_2(charArray, s.length + leadingLength, offset, 1)
            // Example: for a 200-char text and replaceRange(100, 110, "abc"), leading and trailing
            // are 64, so text[36, 100) and text[110, 174) surround "abc" and the window is
            // gapStart 36, gapEnd 174.
            gapStart = start - leadingLength
            gapEnd = index
            return
        }
        val gapOffset = gapStart
        // Positions are shifted into the buffer's coordinates; the in-buffer path is taken only
        // when the whole range lies within buffer.e().
        val bufferStart = start - gapOffset
        val bufferEnd = end - gapOffset
        if (bufferStart >= 0 && bufferEnd <= buffer.e()) {
            buffer.f(s.length - (bufferEnd - bufferStart))
            buffer.b(bufferStart, bufferEnd)
            val chars = buffer.c
            val cursor = buffer.d
            s.toCharArray(chars, cursor, 0, s.length)
            buffer.d = s.length + cursor
            return
        } else {
            // Flattening first means the recursive call sees no buffer and takes the rebuild path.
            text = toString()
            gapBuffer = null
            gapStart = -1
            gapEnd = -1
            replaceRange(start, end, s)
        }
    }

    override fun toString(): String {
        var buffer = gapBuffer
        var source = text
        if (buffer == null) {
            return source
        }
        val sb = StringBuilder()
        sb.append(source, 0, gapStart)
        buffer.a(sb)
        source = text
        sb.append(source, gapEnd, source.length)
        return sb.toString()
    }
}
