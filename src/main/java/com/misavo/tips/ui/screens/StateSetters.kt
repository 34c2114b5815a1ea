package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

/** Shows or hides whatever [state] controls. */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Selects the expanded item by index; -1 collapses every item. */
fun setExpandedIndex(state: MutableState<Int>, index: Int) {
    state.value = index
}

/** Hides a progress indicator. */
fun hideProgress(state: MutableState<Boolean>) {
    state.value = false
}

/** Marks the payment as completed (or not) for the screen that shows its follow-up. */
fun setPaymentCompleted(state: MutableState<Boolean>, completed: Boolean) {
    state.value = completed
}
