// Stands in for animation's AnimatedVisibilityKt under its shrunk name l0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

object l0_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content); a set bit in default
     * (1 modifier, 2 enter, 3 exit, 4 label) takes that default
     */
    @JvmStatic fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val m = if (default and 2 != 0) Modifier else modifier ?: Modifier
        val en = if (default and 4 != 0 || enter == null) fadeIn() + expandIn() else enter
        val ex = if (default and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit
        val l = if (default and 16 != 0) "AnimatedVisibility" else label ?: "AnimatedVisibility"
        val slot = r_2.content1<AnimatedVisibilityScope>(content)
        r_2.compose(composer) { AnimatedVisibility(visible, m, en, ex, l, slot) }
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content), with the same default bits */
    @JvmStatic fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val m = if (default and 2 != 0) Modifier else modifier ?: Modifier
        val en = if (default and 4 != 0 || enter == null) fadeIn() + expandVertically() else enter
        val ex = if (default and 8 != 0 || exit == null) fadeOut() + shrinkVertically() else exit
        val l = if (default and 16 != 0) "AnimatedVisibility" else label ?: "AnimatedVisibility"
        val slot = r_2.content1<AnimatedVisibilityScope>(content)
        r_2.compose(composer) { with(scope) { AnimatedVisibility(visible, m, en, ex, l, slot) } }
    }

    /**
     * AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, content)
     * (internal to Kotlin, what AnimatedContent runs each content in); bit 6 of default keeps
     * onLookaheadMeasured at its default (none)
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        transition: Transition<*>, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
        shouldDisposeBlock: Function2<*, *, *>, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val slot = r_2.content1<AnimatedVisibilityScope>(content)
        r_2.compose(composer) {
            AnimatedEnterExitImpl(
                transition as Transition<Any?>, visible as (Any?) -> Boolean, modifier, enter, exit,
                shouldDisposeBlock as (EnterExitState, EnterExitState) -> Boolean, null, slot,
            )
        }
    }
}
