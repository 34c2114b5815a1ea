/*
 * Coroutine body that attaches two gesture handlers to a pointer scope. create records the scope
 * it is given. invokeSuspend then builds ScrollToTapHandler and PointerScrollHandler from the same
 * four values and passes both to u.g1_2.e, suspending until that call finishes.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Pointer input handler for the list: installs the tap and scroll gesture handlers.
class ListScrollEffect(
    @JvmField val scrollScale: Float,
    @JvmField val itemHeightPx: List<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val listState: LazyListState,
    continuation: eb.e_2
) : gb.i_2(2, continuation), nb.e_2 {
    @JvmField
    var label: Int = 0

    /**
     * Set only by create. invokeSuspend casts it to o1.u_2, so the coroutine has to start through
     * create or invoke rather than by calling invokeSuspend directly.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: eb.e_2): eb.e_2 {
        val effect = ListScrollEffect(scrollScale, itemHeightPx, coroutineScope, listState, completion)
        effect.pointerScope = value
        return effect
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as o1.u_2, eb.e_2.of(completion as kotlin.coroutines.Continuation<*>)) as ListScrollEffect).invokeSuspend(Result.success(za.y_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = fb.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Nothing is left to do after resuming. getOrThrow rethrows any failure from the
            // suspended call instead of finishing normally.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pointerScope = this.pointerScope as o1.u_2
            val scrollToTap = ScrollToTapHandler(pointerScope, scrollScale, itemHeightPx, coroutineScope, listState, 0)
            val pointerScroll = PointerScrollHandler(pointerScope, scrollScale, itemHeightPx, coroutineScope, listState, 0)
            // Set before the call so that, if the call suspends, the later resume lands in the
            // label 1 branch instead of building the handlers again.
            this.label = 1
            if (u.g1_2.e(pointerScope, scrollToTap, pointerScroll, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return za.y_2.a
    }
}
