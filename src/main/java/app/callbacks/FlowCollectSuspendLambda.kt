/*
 * A three-argument suspend lambda that carries one state object. Its body either sets a
 * Ref.BooleanRef to true (kind 0) or runs onValueChangeFinished on a k7_2 (any other kind). invoke
 * builds a fresh instance bound to the given continuation and runs that body at once.
 */
package app.callbacks

import androidx.compose.material3.k7_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlowCollectSuspendLambda(
    val state: Any?,
    continuation: Continuation<Any?>?,
    val kind: Int
) : gb.i_2(3, continuation), (Any?, Any?, Any?) -> Any? {
    /**
     * p1 and p2 are ignored; only p3 is used, as the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                FlowCollectSuspendLambda(state as Ref.BooleanRef, p3 as Continuation<Any?>?, 0).invokeSuspend(Result.success(Unit))
                Unit
            }

            else -> {
                // Any non-zero kind is copied as kind 1, which invokeSuspend treats the same way.
                FlowCollectSuspendLambda(
                    state = state as k7_2,
                    continuation = p3 as Continuation<Any?>?,
                    kind = 1
                ).invokeSuspend(
                    Result.success(Unit)
                )
                // invoke returns Unit whatever invokeSuspend returned.
                Unit
            }
        }

    /**
     * Nothing here suspends, so the body finishes in one step. Kind 0 sets the shared flag to
     * true, and other kinds run the slider state's onValueChangeFinished.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                (state as Ref.BooleanRef).element = true;
            }

            else -> {
                (state as k7_2).onValueChangeFinished?.invoke();
            }
        }
        return Unit
    }
}
