/*
 * Supplies a no-argument tab callback that, when invoked, reports one FilterType to onSelected,
 * chosen by kind when the object is built.
 */
package com.misavo.tips.ui.components

import com.misavo.tips.ui.screens.FilterType

class TabSelectAction(
    private val currentTab: FilterType,
    private val onSelected: (FilterType) -> Unit,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // kind 0 reports COUNTRY, 1 reports LEAGUE and any other value reports TIME. The value is
        // passed whatever currentTab holds, so onSelected also runs when the current tab is chosen
        // again.
        when (kind) {
            0 -> {
                if (currentTab == FilterType.COUNTRY) {
                    onSelected(FilterType.COUNTRY)
                } else {
                    onSelected(FilterType.COUNTRY)
                }
            }
            1 -> {
                if (currentTab == FilterType.LEAGUE) {
                    onSelected(FilterType.LEAGUE)
                } else {
                    onSelected(FilterType.LEAGUE)
                }
            }
            else -> {
                if (currentTab == FilterType.TIME) {
                    onSelected(FilterType.TIME)
                } else {
                    onSelected(FilterType.TIME)
                }
            }
        }
    }
}
