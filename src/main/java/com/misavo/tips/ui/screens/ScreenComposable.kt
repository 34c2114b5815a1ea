/*
 * Holds every argument of one SelectionButton call so that invoking the object with a Composer
 * replays that call. invoke forwards the arguments to a private overload together with adjusted
 * flag words. That overload rebuilds the public call, substituting defaults where the mask asks
 * for them.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.layout.CardSize

internal class ScreenComposable(
    private val title: String,
    private val amount: Double,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val loading: Boolean,
    private val onSelect: (String, String) -> Unit,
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

    /**
     * The lowest bit of flags is forced on before both flag words pass through updateChangedFlags;
     * count is handed over as the default mask.
     */
    override fun invoke(composer: Composer?, changed: Int) {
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

/** SelectionButton's compiled form that this restart lambda calls (set default bits take modifier's and pulsing's defaults). */
private fun SelectionButton(title: String, amount: Double, enabled: Boolean, selected: Boolean, loading: Boolean, onSelect: (String, String) -> Unit, subtitle: String, caption: String, badge: String, modifier: Modifier, visible: Boolean, onClick: () -> Unit, uiState: CardSize, composer: Composer?, changed: Int, changed1: Int, default: Int) {
    // Bit 0x200 of default swaps in a plain Modifier and bit 0x400 forces visible to false. For
    // example, default = 0x600 gives Modifier and false, while 0 keeps both captured values.
    val block: @Composable () -> Unit = {
        SelectionButton(title, amount, enabled, selected, loading, onSelect, subtitle, caption, badge,
            if (default and 0x200 != 0) Modifier else modifier, default and 0x400 == 0 && visible, onClick, uiState)
    }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer?, Int) -> Unit).invoke(composer, 1)
}
