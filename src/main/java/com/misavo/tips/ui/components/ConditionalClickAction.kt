package com.misavo.tips.ui.components

/**
 * Click handler that forwards [option] to [onClick] only while [enabled] is true.
 */
fun conditionalClickAction(
    enabled: Boolean,
    onClick: (SortOption) -> Unit,
    option: SortOption
): () -> Unit = {
    if (enabled) {
        // enabled is fixed when the lambda is built, so a change in state needs a new lambda.
        // Clicks made while it is false do nothing.
        onClick(option)
    }
}
