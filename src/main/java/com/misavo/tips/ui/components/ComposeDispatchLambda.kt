/*
 * Dispatches by variant to one of three composables, casting the untyped target to what each
 * expects: 0 to DailyLimitDialog, 1 to TapForMoreOdds, any other value to TipsPager.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import com.misavo.tips.ui.fragments.TipsPager
import dialogs.UiHelpers
import app.match.sync.CollectionDateFetcher
import kotlin.jvm.functions.Function2

class ComposeDispatchLambda(
    private val number: Int,
    private val mask: Int,
    private val variant: Int,
    private val target: Any?
) : Function2<Composer, Int, Unit> {
    /**
     * Sets variant to 2, so TipsPager runs; in that call number, not mask, gets bit 0 set, and
     * mask is passed unchanged.
     */
    constructor(fetcher: CollectionDateFetcher, number: Int, mask: Int)
            : this(number, mask, 2, fetcher)

    override fun invoke(composer: Composer, int: Int) {
        when (variant) {
            0 -> UiHelpers.DailyLimitDialog(number, target as Function0<Unit>, composer, t_2.I(mask or 1))
            1 -> TapForMoreOddsKt.TapForMoreOdds(number, target as CardStyle, composer, t_2.I(mask or 1))
            else -> TipsPager(target as CollectionDateFetcher, composer, t_2.I(number or 1), mask)
        }
    }
}
