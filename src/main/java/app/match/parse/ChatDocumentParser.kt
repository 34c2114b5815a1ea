package app.match.parse

/** Field readers for the match documents that MatchDocumentParser reads. */
object ChatDocumentParser {
    /** The string at [key], or [default] when it is missing or not a string. */
    fun stringOrDefault(data: Map<String, Any?>, key: String, default: String): String =
        data[key] as? String ?: default

    /** The result field: "rst", or "st" in documents that use the short name. */
    fun extractSt(data: Map<String, Any?>): String? = (data["rst"] ?: data["st"]) as? String
}
