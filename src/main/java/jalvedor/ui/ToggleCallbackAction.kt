package jalvedor.ui

/**
 * Invokes [callback] with the inverse of [currentCheckedState].
 *
 * @param callback receives the toggled state
 * @param currentCheckedState current checked state
 * @param variant selects the variant; every variant toggles the same way
 */
class ToggleCallbackAction(
    private val callback: (Boolean) -> Unit,
    private val currentCheckedState: Boolean,
    private val variant: Int
) : () -> Unit {
    /**
     * The state is fixed at construction: with currentCheckedState false, every call passes true
     * until a new action is built.
     */
    override fun invoke() {
        when (variant) {
            0 -> callback(!currentCheckedState)
            else -> callback(!currentCheckedState)
        }
    }
}
