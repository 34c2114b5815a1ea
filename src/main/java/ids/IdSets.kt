package ids

/** Sets of message ids, as the chat's selection state holds them. */
object IdSets {
    /** A set holding only [id]: selecting one message replaces the selection. */
    @JvmStatic
    fun of(id: String): Set<String> = setOf(id)
}
