package app.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.misavo.tips.navigation.ArgumentSetup
import com.misavo.tips.navigation.RouteScreenContent

/**
 * Registers the "bets" graph's destination "betsList/{initialTab}". These lines were the last
 * branch of androidx.compose.runtime.i0, whose other kinds copy Compose internals and stay out of
 * the build.
 */
internal class BetsGraphBuilder(private val navController: NavController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val arguments = listOf(navArgument("initialTab", ArgumentSetup.INITIAL_TAB))
        val content = RouteScreenContent(navController, 0)
        builder.composable(
            route = "betsList/{initialTab}",
            arguments = arguments,
            content = content,
        )
    }
}
