package androidx.compose.runtime

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.fragments.TipsPager
import com.misavo.tips.ui.fragments.TipsScreenAnalyticsCoroutine

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second] are the
 * captured objects. Written here are kind 24, the nested tips graph (NavGraphLambda hands it the
 * bet-slip view model and the NavHostController), and kind 17, one line of a failed edit batch's
 * error message (EditProcessor hands it the failed command and itself); the library kind its other
 * caller names (2 in i0) is not.
 */
class i_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The command (p1) as the message lists it, the one that failed marked with " > ".
        if (kind == 17) return (if (p1 === first) " > " else "   ") + p1.toString()
        // The tips graph's one destination, its start: the tips pager (free tips and the bet
        // builder), as the tips fragment shows it; each visit logs the tips screen's view.
        val builder = p1 as NavGraphBuilder
        val viewModel = first as JalveDorViewModel?
        builder.composable(route = "tipsList") {
            LaunchedEffect(Unit) { TipsScreenAnalyticsCoroutine(viewModel, null).invoke(this, null) }
            TipsPager()
        }
        return Unit
    }
}
