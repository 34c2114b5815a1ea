package androidx.compose.runtime

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.misavo.tips.ui.fragments.TipsPager

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second] are the
 * captured objects. Written here is kind 24, the nested tips graph (NavGraphLambda hands it the
 * bet-slip view model and the NavHostController); the library kinds its other callers name (2 in
 * i0, 17 in EditProcessor) are not.
 */
class i_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The tips graph's one destination, its start: the tips pager (free tips and the bet
        // builder), as the tips fragment shows it.
        val builder = p1 as NavGraphBuilder
        builder.composable(route = "tipsList", content = tipsListContent)
    }

    private companion object {
        val tipsListContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { TipsPager() }
    }
}
