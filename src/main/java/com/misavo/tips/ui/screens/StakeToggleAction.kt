/*
 * Toggle callback that can be used wherever a () -> Unit is expected: when allowed, it runs
 * onAction, or it flips the shared checked flag, adjusts count and then calls onDone.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

class StakeToggleAction(
    private val sortMode: Boolean,
    private val selectedKey: String?,
    private val canToggle: Boolean,
    private val hasAction: Boolean,
    private val onAction: () -> Unit,
    private val onDone: () -> Unit,
    private val checked: MutableState<Boolean>,
    private val count: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // && binds before ||, so this reads as (sortMode with a key) or canToggle; onDone is
        // skipped only when onAction runs.
        if (sortMode && selectedKey != null || canToggle) {
            if (hasAction) {
                onAction()
            } else {
                // Unchecking lowers the count, but never below 1
                val currentlyChecked = checked.value
                if (currentlyChecked) {
                    count.value = kotlin.math.max(1, count.value - 1)
                    checked.value = false
                } else {
                    count.value = count.value + 1
                    checked.value = true
                }
                onDone()
            }
        } else {
            onDone()
        }
    }
}
