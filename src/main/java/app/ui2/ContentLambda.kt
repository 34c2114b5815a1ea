/*
 * Holds the arguments of one composable call in three Any? slots, plus a variant number and two
 * flag words, so that invoke can repeat that call with a later composer. Each secondary
 * constructor fixes a variant and places its arguments into first, second and third, sometimes out
 * of parameter order. Invoke casts the slots back to the types of the chosen call. The private
 * wrappers at the end turn set bits of the default mask into default argument values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.w0_2
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.x2_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.g0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.p1_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.b0_2
import androidx.navigation.NavController
import app.collections.TextUnits
import app.layout.CardSize
import app.util.compat.BetSelectionCard
import app.work.scheduling.ComposeStateUtils
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.presentation.terms.TermsScreen
import com.misavo.tips.presentation.terms.TermsViewModel
import com.misavo.tips.ui.chat.ChatScreen
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.components.HighlightCard
import com.misavo.tips.ui.components.PhoneVerificationDialog
import com.misavo.tips.ui.components.showHighlightOverlay
import com.misavo.tips.ui.fragments.JalveDorScreen
import com.misavo.tips.ui.fragments.PremiumPellaDexScreen
import com.misavo.tips.ui.screens.ArchiveScreen
import com.misavo.tips.ui.screens.HistoryScreen
import kotlin.jvm.internal.Lambda

// Restart lambda: re-invokes the captured composable selected by variant with updated change flags
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 1 stores the provider in first. Here changed is an ordinary argument of the target
     * call, and changed1 is the flag word whose lowest bit invoke sets.
     */
    constructor(provider: LazyLayoutItemProvider, second: Any?, changed: Int, third: Any?, changed1: Int)
            : this(changed, changed1, 1, provider, second, third)

    /**
     * Variant 2 uses the same flag pattern as variant 1, with the scope in second and the content
     * lambda in third.
     */
    constructor(first: Any?, changed: Int, scope: w0_2, content: Function2<Composer, Int, Unit>, changed1: Int)
            : this(changed, changed1, 2, first, scope, content)

    /**
     * The caller names the variant. The modifier always lands in second although it is the third
     * parameter, so variants 14 and 17, which read first, third, second, get their arguments back
     * in this constructor's order.
     */
    constructor(first: Any?, third: Any?, modifier: Modifier, changed: Int, changed1: Int, variant: Int)
            : this(changed, changed1, variant, first, modifier, third)

    /**
     * Variant 5 stores header in first and content in third. Invoke passes third, second, first to
     * g0.b, so that call receives content, modifier, header in the order taken here.
     */
    constructor(
        content: Function3<Any?, Composer, Int, Unit>,
        modifier: Modifier,
        header: Function3<Any?, Composer, Int, Unit>,
        changed: Int,
        changed1: Int
    ) : this(changed, changed1, 5, header, modifier, content)

    /**
     * Both flag words come from the stored fields, not from the second argument. Outside variants
     * 1 and 2, the stored changed is ORed with 1 before t_2.I and changed1 passes unchanged: a
     * changed of 6 becomes 7, and a changed1 of 4 stays 4.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // A slot whose value does not fit its cast throws when the lambda runs, not when it is
        // built. Any variant outside 0 to 20, negative ones included, falls to the HistoryScreen
        // branch.
        when (variant) {
            0 -> ToggleHandler.contextMenuColumn(
                first as ContextMenuColors,
                second as Modifier,
                third as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            // The flag roles swap here: this.changed travels as a plain argument between second
            // and third, and changed1 is the word ORed with 1, so a changed1 of 2 arrives as 3.
            1 -> androidx.compose.foundation.lazy.layout.t_2.e(
                first as LazyLayoutItemProvider,
                second,
                this.changed,
                third,
                composer,
                t_2.I(changed1 or 1)
            )
            // Same swap as variant 1, with this.changed placed between first and the scope.
            2 -> androidx.compose.foundation.lazy.layout.t_2.c(
                first,
                this.changed,
                second as w0_2,
                third as Function2<Composer, Int, Unit>,
                composer,
                t_2.I(changed1 or 1)
            )
            3 -> ComposeStateUtils.materialSnackbar(
                first as x2_2,
                second as Modifier,
                third as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            4 -> ComposeStateUtils.materialSnackbarHost(
                first as SnackbarHostState,
                second as Modifier,
                third as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            5 -> g0.b(
                third as Function3<Any?, Composer, Int, Unit>,
                second as Modifier,
                first as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            6 -> ComposeStateUtils.snackbar(
                first as SnackbarData,
                second as Modifier,
                third as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            7 -> ComposeStateUtils.snackbarHost(
                first as androidx.compose.material3.SnackbarHostState,
                second as Modifier,
                third as Function3<Any?, Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            8 -> androidx.compose.material3.internal.f_2.a(
                first as b0_2,
                second as (Any?) -> Unit,
                third as () -> Unit,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            9 -> x_2.c(
                first as p1_2,
                second as Modifier,
                third as Function2<Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            // First and third are both cast to one-argument lambdas, so if they were swapped at
            // construction no cast would fail; each would simply take the other's role.
            10 -> androidx.compose.ui.viewinterop.a.a(
                first as (Any?) -> Unit,
                second as Modifier,
                third as (Any?) -> Unit,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            11 -> TextUnits.dialog(
                first as () -> Unit,
                second as DialogProperties,
                third as Function2<Composer, Int, Unit>,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            // With six arguments, this call and those for variants 17 to 20 and else resolve to
            // the private wrappers at the end of the file, where changed1 serves as the default
            // mask.
            12 -> TermsScreen(
                first as NavController,
                second as Modifier,
                third as TermsViewModel,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            13 -> ChatScreen(
                first as () -> Unit,
                second as NavController,
                third as ChatViewModel,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            14 -> BetSelectionCard(
                first as PlacedBetSelectionEntity,
                third as CardSize,
                second as Modifier,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            // Unlike variant 14, the CardSize is read from second here and the lambda from third.
            15 -> HighlightCard(
                first as String,
                second as CardSize,
                third as () -> Unit,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            16 -> PhoneVerificationDialog(
                first as () -> Unit,
                second as (Any?) -> Unit,
                third as AnalyticsManager,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            // The rectangles come from first and third and the modifier from second, matching the
            // wrapper's targetRect, cardRect, modifier order.
            17 -> showHighlightOverlay(
                first as Rect,
                third as Rect,
                second as Modifier,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            18 -> PremiumPellaDexScreen(
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            19 -> JalveDorScreen(
                first as (Any?) -> Unit,
                second as JalveDorViewModel,
                third as NavController,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            20 -> ArchiveScreen(
                first as ArchiveViewModel,
                second as JalveDorViewModel,
                third as NamingViewModel,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
            else -> HistoryScreen(
                first as PlacedBetHistoryViewModel,
                second as AuthViewModel,
                third as NavController,
                composer,
                t_2.I(this.changed or 1),
                changed1
            )
        }
    }
}

// The restart lambda calls these screens in their compiled form (composer, changed and the default
// mask last); each runs the screen with the real composer, and a set bit of default asks for that
// parameter's default.

private fun TermsScreen(navController: NavController, modifier: Modifier, viewModel: TermsViewModel?, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        // This call has three arguments, so it resolves to the imported TermsScreen and does not
        // recurse into the wrapper. Bit 1, 2 or 4 stands for the wrapper's first, second or third
        // parameter. No bit is checked for navController, and a null viewModel is treated as if
        // its bit were set.
        TermsScreen(
            navController,
            if (default and 2 != 0) Modifier else modifier,
            if (default and 4 != 0 || viewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else viewModel
        )
    }

/**
 * Only bit 4 is tested, so both rectangles are always used as given, and a default of 4 swaps the
 * modifier for the empty Modifier.
 */
private fun showHighlightOverlay(targetRect: Rect, cardRect: Rect, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        showHighlightOverlay(targetRect, cardRect, if (default and 4 != 0) Modifier else modifier)
    }

private fun PremiumPellaDexScreen(onShowPremiumDialog: () -> Unit, onGenerateJalveDor: () -> Unit, onRefresh: () -> Unit, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        // Each set bit replaces its callback with a no-op. With default 5, the first and third
        // callbacks become empty lambdas and onGenerateJalveDor is kept.
        PremiumPellaDexScreen(
            if (default and 1 != 0) ({}) else onShowPremiumDialog,
            if (default and 2 != 0) ({}) else onGenerateJalveDor,
            if (default and 4 != 0) ({}) else onRefresh
        )
    }

private fun JalveDorScreen(onAction: (Any?) -> Unit, viewModel: JalveDorViewModel?, navController: NavController, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        // Bit 1 replaces onAction with a no-op. Bit 2 passes null for the view model rather than
        // resolving one here, unlike the other wrappers. The navController is always passed as
        // given.
        JalveDorScreen(if (default and 1 != 0) ({}) else onAction, if (default and 2 != 0) null else viewModel, navController)
    }

private fun ArchiveScreen(archiveViewModel: ArchiveViewModel?, jalveDorViewModel: JalveDorViewModel?, namingViewModel: NamingViewModel?, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        // Each view model comes from hiltViewModel, typed by the parameter it fills, when its bit
        // is set or the caller passed null. Default 3 with a non-null namingViewModel resolves the
        // first two and keeps the third.
        ArchiveScreen(
            if (default and 1 != 0 || archiveViewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else archiveViewModel,
            if (default and 2 != 0 || jalveDorViewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else jalveDorViewModel,
            if (default and 4 != 0 || namingViewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else namingViewModel
        )
    }

private fun HistoryScreen(viewModel: PlacedBetHistoryViewModel?, authViewModel: AuthViewModel?, navController: NavController?, composer: Composer, changed: Int, default: Int) =
    androidx.compose.ui.runComposable(composer) {
        // Bits 1 and 2 resolve the view models as in ArchiveScreen. Bit 4, or a null
        // navController, uses rememberNavController instead, so that controller is created in this
        // composition and not shared with the caller.
        HistoryScreen(
            if (default and 1 != 0 || viewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else viewModel,
            if (default and 2 != 0 || authViewModel == null) androidx.hilt.navigation.compose.hiltViewModel() else authViewModel,
            if (default and 4 != 0 || navController == null) androidx.navigation.compose.rememberNavController() else navController
        )
    }
