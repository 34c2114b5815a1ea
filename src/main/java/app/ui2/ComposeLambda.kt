/*
 * Bundles several small Compose callbacks into one class. Each instance stores up to three
 * captured values and an index, and invoking it runs the body that the index selects. Index 6
 * handles a pointer drag that scrolls a ScrollState. Every other index treats the two arguments as
 * a Composer and a change bitmask and emits UI: an ActionButton, a themed card, a context-menu
 * column, a composition-local provider or a retry button. Callers must supply the captured values
 * in the order and types each branch casts to, because a mismatch throws ClassCastException when
 * the lambda is invoked.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.s_2
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.r1_2
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.betting.util.BetResultUtils
import app.compose.ComposableLambdaFactory
import app.layout.MeasuredNode
import app.layout.MeasuredNodeImpl
import app.match.sync.FetchDialogState
import app.shape.CardPaddingUtils
import app.theme.AppColors
import app.theme.PellaDexStyle
import app.work.scheduling.ComposeStateUtils
import com.misavo.tips.common.ui.RetryStateUi
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.`ComposableSingletons$ChatScreenKt`
import com.misavo.tips.ui.fragments.PremiumFeatureCardContent
import com.misavo.tips.ui.screens.`ComposableSingletons$AllEventsScreenKt`
import com.misavo.tips.ui.screens.`ComposableSingletons$Matches_screenKt`
import com.misavo.tips.ui.screens.MatchEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import proto.JalveDorHelpers

/**
 * Several two-argument lambdas sharing one class; [sceneIndex] selects which body runs.
 */
class ComposeLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val sceneIndex: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Reorders its arguments so the state becomes primary, the modifier secondary and the dismiss
     * callback tertiary, with index 3. Branch 3 casts the slots in exactly that order, so both
     * must change together.
     */
    constructor(state: FetchDialogState, onDismiss: () -> Unit, modifier: Modifier)
        : this(state, modifier, onDismiss, 3)

    /**
     * This is the generic Function2 entry point. Index 6 is handled here because its arguments are
     * a pointer change and a drag delta rather than a Composer. Every other index is forwarded to
     * the Composer overload after p2 is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (sceneIndex) {
            6 -> {
                // Turns a vertical drag into a scroll offset relative to the measured height
                val change = p1 as PointerInputChange
                // The drag delta arrives untyped, so it is read through Number to accept any
                // numeric box.
                val dragAmount = (p2 as Number).toFloat()
                // Consuming the change marks it as handled, so other pointer handlers observing
                // the same event see it as already used.
                change.consume()

                val height = ((primary as MeasuredNode) as MeasuredNodeImpl).measuredSize.height
                // The drag is scaled by the measured node height, so dragging across the full
                // height moves the scroll by its full range. For example, a 50 px drag over a 500
                // px node gives 0.1.
                val normalizedOffset = dragAmount / height
                val scrollState = secondary as ScrollState
                val maxValue = scrollState.maxValue.toFloat()
                // Continuing that example: with maxValue 1000 and current value 200, the target is
                // 200 + 0.1 × 1000 = 300. Clamping keeps upward drags past the top at 0 and long
                // drags at maxValue.
                val newOffset = (scrollState.value.toFloat() + normalizedOffset * maxValue)
                    .coerceIn(0f, maxValue)
                (tertiary as CoroutineScope).launch {
                    // scrollTo suspends, so it runs in a coroutine launched from the captured
                    // scope. The drag handler returns before the scroll completes.
                    scrollState.scrollTo(newOffset.toInt())
                }
            }
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Emits composable content for every index except 6. Indices not matched by an explicit branch
     * fall through to the final else branch.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (sceneIndex) {
            0 -> {
                // Content is skipped only when the masked change bits equal 2 and the composer
                // reports it may skip. For example, changed = 2 with skipping true calls
                // skipToGroupEnd, while changed = 0 always recomposes.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val menuColors = primary as ContextMenuColors
                    // The same menu colors go both to the column and into the remembered inner
                    // lambda, so the column and its items share one color set.
                    ToggleHandler.MenuColumn(
                        menuColors,
                        secondary as Modifier,
                        ComposableLambdaFactory.rememberLambda(
                            1156688164,
                            androidx.compose.animation.j0_2(2, tertiary as Function1<Any?, Unit>, menuColors),
                            composer
                        ),
                        composer, 384, 0
                    )
                } else composer.skipToGroupEnd()
            }
            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Reading the State value during composition ties this branch to that state.
                    // The current color's alpha becomes LocalContentAlpha for the padded content
                    // built from the secondary and tertiary slots.
                    ComposeStateUtils.ProvideLocal(
                        LocalContentAlpha provides (primary as State<Color>).value.alpha,
                        ComposableLambdaFactory.rememberLambda(
                            -1699085201,
                            androidx.compose.foundation.layout.j0_2(
                                secondary as PaddingValues,
                                tertiary as Function3<Any?, Any?, Any?, Unit>,
                                4
                            ),
                            composer
                        ),
                        composer, 56
                    )
                } else composer.skipToGroupEnd()
            }
            // Passes the three captured values straight through to j2_2.a, with no logic of its
            // own.
            2 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    j2_2.a(
                        primary as e0_2,
                        secondary as r1_2,
                        tertiary as Function2<Any?, Any?, Unit>,
                        composer, 0
                    )
                } else composer.skipToGroupEnd()
            }
            3 -> {
                // This branch and the later ones mask with 0xb instead of 3. For example, changed
                // = 10 masks to 10 here and so always recomposes, whereas with mask 3 it would
                // reduce to 2 and could skip.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // The secondary slot holds the Modifier and the tertiary slot the callback,
                    // matching the reordering done by the secondary constructor.
                    RetryStateUi.RetryButton(
                        primary as FetchDialogState,
                        tertiary as () -> Unit,
                        secondary as Modifier,
                        androidx.compose.runtime.r_2(composer), 0, 0
                    )
                } else composer.skipToGroupEnd()
            }
            4 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val viewModel = primary as ChatViewModel
                    // Builds the button action from the chat view model, an Android Context and a
                    // boolean MutableState that the action can read or toggle.
                    val action = s_2(
                        viewModel,
                        secondary as Context,
                        tertiary as MutableState<Boolean>,
                        17
                    )
                    // Only the first color argument differs across the ActionButton branches; the
                    // remaining arguments stay the same.
                    val colors = k0_2.a(
                        Color(0xFF1E88E5),
                        0L, 0L, composer, 14
                    )
                    JalveDorHelpers.ActionButton(
                        action, null, false, null, colors,
                        null, null, null, null,
                        `ComposableSingletons$ChatScreenKt`.lambda_14, composer,
                        805306368, 494
                    )
                } else composer.skipToGroupEnd()
            }
            5 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val viewModel = primary as ChatViewModel
                    // Same pattern as branch 4, but the action captures two boolean MutableStates
                    // instead of a Context.
                    val action = s_2(
                        viewModel,
                        secondary as MutableState<Boolean>,
                        tertiary as MutableState<Boolean>,
                        18
                    )
                    val colors = k0_2.a(
                        Color(4293874512),
                        0L, 0L, composer, 14
                    )
                    JalveDorHelpers.ActionButton(
                        action, null, false, null, colors,
                        null, null, null, null,
                        `ComposableSingletons$ChatScreenKt`.lambda_18, composer,
                        805306368, 494
                    )
                } else composer.skipToGroupEnd()
            }
            7 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val modifier = v1_2.f(Modifier, 1f)
                    val style = primary as PellaDexStyle
                    // The card's padding and corner shape both come from the captured style. That
                    // style is also handed to PremiumFeatureCardContent together with the two
                    // callbacks, so content and frame stay consistent.
                    ComposeStateUtils.ShapedCard(
                        androidx.compose.foundation.layout.b_2.B(modifier, style.contentPadding),
                        CardPaddingUtils.roundedShape(style.cornerRadius),
                        BetResultUtils.cardColors(
                            Color(0xFF112240),
                            composer, 6
                        ),
                        null, null,
                        ComposableLambdaFactory.rememberLambda(
                            -1958879726,
                            PremiumFeatureCardContent(
                                style,
                                secondary as () -> Unit,
                                tertiary as () -> Unit
                            ),
                            composer
                        ),
                        composer, 196608, 24
                    )
                } else composer.skipToGroupEnd()
            }
            8 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Builds the action from the matches view model, a NavController and a boolean
                    // MutableState.
                    val viewModel = primary as MatchesViewModel
                    val action = s_2(
                        viewModel,
                        secondary as NavController,
                        tertiary as MutableState<Boolean>,
                        22
                    )
                    val colors = k0_2.a(
                        Color.Red,
                        0L, 0L, composer, 14
                    )
                    // The rounded 8 dp shape from CardPaddingUtils.roundedShape fills the fourth
                    // ActionButton argument, which branches 4 and 5 leave null.
                    val padding = CardPaddingUtils.roundedShape(Dp(8f))
                    JalveDorHelpers.ActionButton(
                        action, null, false, padding, colors,
                        null, null, null, null,
                        `ComposableSingletons$AllEventsScreenKt`.lambda_4, composer,
                        805306368, 486
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Catches every index not handled above. The third captured value is a
                    // State<Boolean?>, so the action has to allow a null reading.
                    val action = MatchEvent(
                        primary as NavController,
                        secondary as MutableState<Boolean>,
                        tertiary as State<Boolean?>,
                        2
                    )
                    val colors = k0_2.a(
                        AppColors.error,
                        0L, 0L, composer, 14
                    )
                    // As in branch 8, a fixed 8 dp rounded shape is supplied, and the button
                    // colors come from AppColors.error.
                    val padding = CardPaddingUtils.roundedShape(Dp(8f))
                    JalveDorHelpers.ActionButton(
                        action, null, false, padding, colors,
                        null, null, null, null,
                        `ComposableSingletons$Matches_screenKt`.lambda_9, composer,
                        805306368, 486
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }
}
