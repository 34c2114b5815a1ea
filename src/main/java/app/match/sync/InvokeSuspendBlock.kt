package app.match.sync

/**
 * Command object for InvokeSuspendBlock.
 */
class InvokeSuspendBlock(private val block: suspend () -> Any?) {

    /**
     * Executes the command.
     */
    suspend fun run(): Any? {
        // The block runs in the caller's coroutine, and its exceptions propagate unchanged.
        return block()
    }
}
