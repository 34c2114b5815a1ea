package com.misavo.tips.ui.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import nb.CheckedChangeHandler

/**
 * The bet builder's composables as compiled-form content (MarketSelectionCard) and the pager call
 * them: each hands on to the source-level composable of PremiumPellaDexComposablesKt.
 */
object PellaDexComponents {

    /** A market group title; changed comes first, as the market picker passes it. */
    @JvmStatic
    fun SectionHeader(changed: Int, composer: n_2, title: String) {
        r_2.compose(composer) { com.misavo.tips.ui.fragments.SectionHeader(title) }
    }

    /** One market's toggle card; the handler gets the switch's new checked value. */
    @JvmStatic
    fun InfoCard(title: String, selected: Boolean, onCheckedChange: CheckedChangeHandler, composer: n_2, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.fragments.InfoCard(title, selected) { checked -> onCheckedChange.invoke(checked) } }
    }

    /**
     * The bet builder page of the tips pager. Upgrading goes to the subscription when signed in and
     * to login otherwise; a saved slip opens the bets list.
     */
    @Composable
    fun PremiumPellaDexScreen(onNavigateToLogin: () -> Unit, onSubscribe: () -> Unit, onViewBets: () -> Unit) {
        com.misavo.tips.ui.fragments.PremiumPellaDexScreen(
            onShowPremiumDialog = onSubscribe,
            onGenerateJalveDor = onNavigateToLogin,
            onRefresh = onViewBets
        )
    }
}
