package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.layout.CardSize

/**
 * Replays SelectionButton with the arguments captured at construction, so a restart reuses the
 * same values.
 */
internal class ScreenComposable(
    private val title: String,
    private val amount: Double,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val loading: Boolean,
    private val onSelect: (String, Double) -> Unit,
    private val subtitle: String,
    private val caption: String,
    private val badge: String,
    private val modifier: Modifier,
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val uiState: CardSize,
    private val flags: Int,
    private val index: Int,
    private val count: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // The composer and changed passed to invoke are not used as flags. Instead, the stored
        // flags get bit 0 set, index is passed as the second flag word, and count goes last.
        SelectionButton(
            title,
            amount,
            enabled,
            selected,
            loading,
            onSelect,
            subtitle,
            caption,
            badge,
            modifier,
            visible,
            onClick,
            uiState,
            composer,
            updateChangedFlags(flags or 1),
            updateChangedFlags(index),
            count
        )
    }
}
