package uistate

/**
 * Where loading a screen's matches stands: loading, loaded (with or without matches) or failed with
 * a message to show.
 */
abstract class LoadState {
    /** What the screen shows for this state; empty unless the load failed. */
    open val message: String get() = ""

    companion object {
        @JvmField
        val LOADING: LoadState = Loading
    }
}

object Loading : LoadState()

/** Loaded, with at least one match. */
object LoadedListState : LoadState()

/** Loaded, but there are no matches. */
object EmptyListState : LoadState()

/** The load failed; [message] says why. */
data class LoadError(override val message: String) : LoadState()
