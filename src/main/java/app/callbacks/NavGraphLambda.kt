/*
 * A one-argument lambda whose kind picks among unrelated bodies over five untyped slots. Kinds 0
 * and 3 run inside a DisposableEffect, registering a result launcher or attaching a popup. Kind 1
 * draws a text cursor over a node's content, kind 2 fills an InputRequest, and any other kind
 * builds the navigation graph. Each body casts the slots in its own order, so the values must fit
 * the kind or a cast fails.
 */
package app.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.text.e2_2
import androidx.compose.foundation.text.o1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.t_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.d4_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.contract.ResultContract
import app.draw.DrawDefaults
import app.match.sync.TutorialManager
import app.node.NodeDrawScope
import app.popup.PopupLayoutDirection
import app.result.ResultRegistry
import app.textfield.CursorAnimation
import app.textfield.InputModifierNode
import app.textfield.InputRequest
import app.textfield.InputServiceAdapter
import app.textmapping.OffsetMapper
import app.util.compat.AppUtilsKt
import com.misavo.tips.navigation.AuthRouteContent
import com.misavo.tips.navigation.RouteScreenContent
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.TutorialStepAction2
import com.misavo.tips.ui.screens.`ComposableSingletons$MainScreenKt`
import com.misavo.tips.ui.screens.RouteComposable
import kotlin.jvm.internal.Lambda

/**
 * Slot order per kind: 0 holder, registry, key, contract, State; 1 CursorAnimation, OffsetMapper,
 * TextFieldValue, o1_2, Brush; 2 TextFieldValue, InputServiceAdapter, ImeOptions, two callbacks; 3
 * popup, dismiss callback, tag, properties, direction; others NavHostController, view model,
 * callback, NavController, TutorialManager.
 */
class NavGraphLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Takes properties before testTag but stores testTag third and properties fourth, the order in
     * which the popup branch casts them; kind is always 3.
     */
    constructor(
        popup: androidx.compose.ui.window.o_2,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: PopupLayoutDirection
    ) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 3)

    /**
     * Kind 0 registers the launcher; any other kind, reached here through kind 3, takes the popup
     * branch.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val state = fifth as State<*>
                // The launcher is written into the holder before the result returns;
                // StateResultCallback gets the State with kind 0.
                holder.launcher = registry.register(key, contract, StateResultCallback(state, 0))
                // Compose calls this result's dispose when the effect leaves composition or
                // restarts with new keys.
                return DisposeAction(holder, 0)
            }

            else -> {
                // Attaches the popup window and applies its current settings
                val popup = first as androidx.compose.ui.window.o_2
                val params = popup.q
                popup.p.addView(popup, params)
                popup.j(
                    second as () -> Unit,
                    fourth as PopupProperties,
                    third as String,
                    fifth as PopupLayoutDirection
                )
                return DisposeAction(popup, 9)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 3 share the DisposableEffectScope overload and return its
            // DisposableEffectResult as Any?.
            0 -> return invoke(p1 as DisposableEffectScope)

            1 -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first, so the cursor line lies on top of it.
                drawScope.drawContent()
                val alpha = (first as CursorAnimation).alpha.floatValue
                // Only an alpha of exactly 0 skips the line; any other value, such as 0.4, draws
                // it at that alpha.
                if (alpha != 0.0f) {
                    // Cursor line at the selection start, kept within the drawing width
                    val offset = (second as OffsetMapper).originalToTransformed((third as TextFieldValue).selection.start)
                    val layoutProxy = (fourth as o1_2).d()
                    // If d() or its a is null, a zero rect is used, so the line runs from
                    // (halfWidth, 0) to (halfWidth, 0) and has no length.
                    val rect = layoutProxy?.a?.getCursorRect(offset) ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    // The node scope's own canvas scope is private to the library; the scope draws on it itself.
                    val canvasScope = drawScope
                    // The width is converted to pixels at the draw scope's density.
                    val strokeWidth = with(canvasScope) { e2_2.a.toPx() }
                    val left = rect.left
                    val halfWidth = strokeWidth / 2
                    // Keeps the stroke inside the width: with a 2px stroke, a width of 100 and
                    // rect.left at 99.5, the value 100.5 is cut to 99, and rect.left 0 gives 1. If
                    // the width is under the stroke, the lower bound wins because coerceAtLeast
                    // runs last.
                    val x = (left + halfWidth)
                        .coerceAtMost(canvasScope.size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Start and end share x, so the line is vertical from the cursor rect's top to
                    // its bottom.
                    val start = AppUtilsKt.packOffset(x, rect.top)
                    val end = AppUtilsKt.packOffset(x, rect.bottom)
                    DrawDefaults.drawLine(drawScope, fifth as Brush, start, end, strokeWidth, alpha, 432)
                }
                return Unit
            }

            2 -> {
                // Copies the current text field setup into the input request
                val request = p1 as InputRequest
                val value = first as TextFieldValue
                val node = (second as InputServiceAdapter).node
                val options = third as ImeOptions
                val onEditCommand = fourth as (Any?) -> Unit
                val onImeAction = fifth as (Any?) -> Unit
                request.value = value
                request.imeOptions = options
                request.onEditCommand = onEditCommand
                request.onImeAction = onImeAction
                // When the adapter has no node, fieldState, selectionManager and viewConfiguration
                // are all set to null, while the value, options and both callbacks are still
                // copied.
                request.fieldState = if (node != null) (node as InputModifierNode).fieldState else null
                request.selectionManager = if (node != null) (node as InputModifierNode).selectionManager else null
                request.viewConfiguration =
                    if (node != null) t_2.m(node as InputModifierNode, j2_2.q) as d4_2 else null
                return Unit
            }

            3 -> return invoke(p1 as DisposableEffectScope)

            else -> return buildNavHost(p1 as NavGraphBuilder)
        }
    }

    /**
     * Adds three nested graphs (matches, tips and bets) and nine top-level routes. first, as
     * NavHostController, serves the matches and tips builders, while fourth, as NavController,
     * serves bets and every later route.
     */
    private fun buildNavHost(p1: NavGraphBuilder): Unit {
        val navHostController = first as NavHostController
        val viewModel = second as JalveDorViewModel
        val onContactUsPageChanged = third as (String) -> Unit
        val tutorialManager = fifth as TutorialManager

        // Matches block
        p1.navigation(
            startDestination = "matchesList",
            route = "matches",
            builder = androidx.compose.animation.core.a(
                viewModel,
                TutorialStepAction2(tutorialManager, 1),
                navHostController,
                // Typed as the d slot's Function1, so the constructor that stores navHostController
                // in e and this callback in d is the one chosen, as kind 7 reads them.
                onContactUsPageChanged as (Any?) -> Any?,
                7
            ) as NavGraphBuilder.() -> Unit
        )

        // Tips block
        p1.navigation(
            startDestination = "tipsList",
            route = "tips",
            builder = androidx.compose.runtime.i_2(24, viewModel, navHostController) as NavGraphBuilder.() -> Unit
        )

        // Bets block with argument
        val navController = fourth as NavController
        // The start destination is a route template with an {initialTab} argument.
        // BetsGraphBuilder must add a destination with this exact pattern, since the library
        // requires a nested graph's start destination to be one of its own destinations.
        p1.navigation(
            startDestination = "betsList/{initialTab}",
            route = "bets",
            builder = BetsGraphBuilder(navController)
        )

        // The routes inplay, nexthour, upcoming and finished use the same RouteComposable,
        // controller and view model, and differ only by the index 0 to 3.
        p1.composable(
            route = "inplay",
            content = RouteComposable(navController, viewModel, 0)
        )

        p1.composable(
            route = "nexthour",
            content = RouteComposable(navController, viewModel, 1)
        )

        p1.composable(
            route = "upcoming",
            content = RouteComposable(navController, viewModel, 2)
        )

        p1.composable(
            route = "finished",
            content = RouteComposable(navController, viewModel, 3)
        )

        // Login
        p1.composable(
            route = "login",
            content = routeContent(AuthRouteContent(navController, onContactUsPageChanged))
        )

        // History
        p1.composable(
            route = "history",
            content = RouteScreenContent(navController, 1)
        )

        // Archive
        p1.composable(
            route = "archive",
            content = routeContent(`ComposableSingletons$MainScreenKt`.`getLambda_10$app_release`())
        )

        // Leaderboard
        p1.composable(
            route = "leaderboard",
            content = RouteScreenContent(navController, 2)
        )

        // Contact us
        p1.composable(
            route = "contact_us",
            content = RouteScreenContent(navController, 3)
        )

        return Unit
    }
}

/**
 * A compiled-form route content (scope, entry, composer, changed), or a library composable lambda,
 * in the shape the library's composable slot takes: it gets the real Composer wrapped (see r_2.lift).
 */
private fun routeContent(block: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    androidx.compose.runtime.r_2.unchecked(androidx.compose.runtime.r_2.lift(block)!!)
