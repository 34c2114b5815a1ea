/*
 * Handles a sort option chosen from the drawer. The four position and full-time-odds options need
 * premium, so without it the paywall flag is raised and the drawer closes while the sort stays
 * unchanged. Otherwise the option is merged into the current SortState, a label and an active flag
 * are set, and the drawer closes. Every branch value runs the same steps.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.ui.components.SortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SortOptionHandler(
    private val scope: CoroutineScope,
    private val authState: State<AuthState>,
    private val showPaywall: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val sortOption: MutableState<SortState>,
    private val sortLabel: MutableState<String?>,
    private val sortActive: MutableState<Boolean>,
    private val branch: Int,
) : (SortOption) -> Unit {
    override fun invoke(option: SortOption) {
        when (branch) {
            0 -> {
                val isPremiumOnly = option == SortOption.POSITION ||
                    option == SortOption.POSITION_DIFFERENCE ||
                    option == SortOption.FT_ODDS ||
                    option == SortOption.FT_ODDS_DIFFERENCE
                // Anything but a premiumStatus of exactly true blocks these options.
                if (isPremiumOnly && authState.value.premiumStatus != true) {
                    showPaywall.value = true
                    // Closing the drawer is a suspend call, so it is launched in scope rather than
                    // awaited here.
                    scope.launch { drawerState.close() }
                    return
                }
                sortOption.value = sortOption.value.applySortOption(option)
                // For example, NONE leaves the label null and sortActive false, while any other
                // option gives "Sorted by: " followed by its label.
                sortLabel.value = if (option != SortOption.NONE) "Sorted by: ${option.label}" else null
                sortActive.value = option != SortOption.NONE
                scope.launch { drawerState.close() }
            }
            else -> {
                val isPremiumOnly2 = option == SortOption.POSITION ||
                    option == SortOption.POSITION_DIFFERENCE ||
                    option == SortOption.FT_ODDS ||
                    option == SortOption.FT_ODDS_DIFFERENCE
                if (isPremiumOnly2 && authState.value.premiumStatus != true) {
                    showPaywall.value = true
                    scope.launch { drawerState.close() }
                    return
                }
                sortOption.value = sortOption.value.applySortOption(option)
                sortLabel.value = if (option != SortOption.NONE) "Sorted by: ${option.label}" else null
                sortActive.value = option != SortOption.NONE
                scope.launch { drawerState.close() }
            }
        }
    }
}
