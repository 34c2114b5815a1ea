package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.screens.ScreenStateHelpers.setFlag as setFlagValue
import com.misavo.tips.ui.screens.ScreenStateHelpers.setFlag
import com.misavo.tips.ui.screens.ScreenStateHelpers.setFlag as setStateValue

/**
 * Toggles or resets sort mode. [mode] picks the variant; each one updates the
 * sort state, the hint text and the screen's sort flag.
 */
class SortModeToggle(
    val uiState: MutableState<SortState>,
    val sortHint: MutableState<String?>,
    val sortActive: MutableState<Boolean>,
    val mode: Int,
) : () -> Unit {
    /**
     * Modes 0, 2 and the else branch flip isSortingActive and set the hint. Modes 1 and 3 clear
     * the current sort, which holds the odds orders. Within each group the modes differ only in which
     * helper writes the flag into sortActive.
     */
    fun toggle() {
        val us = uiState
        val sh = sortHint
        val sa = sortActive
        when (mode) {
            0 -> {
                us.value = us.value.copy(isSortingActive = !us.value.isSortingActive)
                // This reads us.value after the copy above was written back, so the hint and the
                // flag follow the flipped value, not the old one.
                sh.value = if (us.value.isSortingActive) "Sort mode active, click on odds to sort" else null
                setStateValue(sa, us.value.isSortingActive)
            }
            1 -> {
                us.value = us.value.copy(
                    isSortingActive = false,
                    currentSort = SortOrder.NONE,
                )
                sh.value = null
                setStateValue(sa, false)
            }
            2 -> {
                us.value = us.value.copy(isSortingActive = !us.value.isSortingActive)
                sh.value = if (us.value.isSortingActive) "Sort mode activate. Click on odds to sort" else null
                setFlag(sa, us.value.isSortingActive)
            }
            3 -> {
                us.value = us.value.copy(
                    isSortingActive = false,
                    currentSort = SortOrder.NONE,
                )
                sh.value = null
                setFlag(sa, false)
            }
            else -> {
                us.value = us.value.copy(isSortingActive = !us.value.isSortingActive)
                sh.value = if (us.value.isSortingActive) "Sort mode active, click on odds to sort" else null
                setFlagValue(sa, us.value.isSortingActive)
            }
        }
    }

    /**
     * Running invoke lets an instance be passed wherever a plain () -> Unit click handler is
     * expected.
     */
    override fun invoke() {
        toggle()
    }
}
