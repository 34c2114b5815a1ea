// Stand-in backend's reader of multipart/form-data bodies (the chat image uploads).
package stubs.backend

/** The parts of a multipart/form-data body, by field name. */
internal object Multipart {

    class Part(val fileName: String?, val data: ByteArray) {
        fun text(): String = data.toString(Charsets.UTF_8)
    }

    fun parse(body: ByteArray, contentType: String): Map<String, Part> {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
            ?: throw IllegalArgumentException("Not a multipart body")
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val headerEnd = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
        // A field name sent twice keeps only its last part here, though multipart/form-data lets a
        // name repeat, and each part's own Content-Type header is dropped.
        val parts = LinkedHashMap<String, Part>()
        var at = indexOf(body, delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size
            // "--" after a delimiter closes the body.
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val headersStart = start + 2
            val headersEnd = indexOf(body, headerEnd, headersStart)
            if (headersEnd < 0) break
            val next = indexOf(body, delimiter, headersEnd + 4)
            if (next < 0) break
            val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            // The CRLF before the next delimiter belongs to the framing, not to the data.
            if (name != null) parts[name] = Part(fileName, body.copyOfRange(headersEnd + 4, maxOf(headersEnd + 4, next - 2)))
            at = next
        }
        return parts
    }

    private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..haystack.size - needle.size) {
            for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}
