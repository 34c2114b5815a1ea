package app.chat2

/**
 * Shared callback that accepts a Void result and discards it.
 */
object UnitResultFunction : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        // Ignores the result
    }
}
