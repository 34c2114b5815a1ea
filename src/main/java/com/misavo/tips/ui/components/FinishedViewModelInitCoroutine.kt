package com.misavo.tips.ui.components

/**
 * Action shared by several call sites.
 *
 * In modes 0 and 1 it runs [action] when present and [fallback] otherwise; in every other mode
 * it runs [action] and then [fallback].
 */
class FinishedViewModelInitCoroutine(
    private val action: (() -> Unit)?,
    private val fallback: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // In modes 0 and 1, fallback runs only when action is absent.
            0, 1 -> if (action != null) {
                action.invoke()
            } else {
                fallback.invoke()
            }

            else -> {
                // In every other mode action must be non-null, or !! throws before fallback runs.
                action!!.invoke()
                fallback.invoke()
            }
        }
    }
}
