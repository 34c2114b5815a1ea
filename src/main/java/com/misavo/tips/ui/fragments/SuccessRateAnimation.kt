/*
 * Suspend block that animates the shared ring value to 0.95 over 1.5 seconds, written as a
 * resumable state machine: label 0 starts the animation and label 1 finishes after resumption.
 */
package com.misavo.tips.ui.fragments

import kotlinx.coroutines.CoroutineScope

class SuccessRateAnimation(
    @JvmField val animatable: androidx.compose.animation.core.e_2<Float, *>,
    completion: eb.e_2?,
) : gb.i_2(2, completion),
    nb.e_2 {

    @JvmField
    var label = 0

    /**
     * Each launch gets a fresh instance, so label always starts at 0.
     */
    override fun create(value: Any?, completion: eb.e_2): eb.e_2 {
        return SuccessRateAnimation(animatable, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, eb.e_2.of(continuation as kotlin.coroutines.Continuation<*>?)) as SuccessRateAnimation).invokeSuspend(Result.success(za.y_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = fb.a.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r7.e_2.s(result)
        } else {
            r7.e_2.s(result)
            // Fill the success-rate ring up to 95% over 1.5 seconds
            val spec = androidx.compose.animation.core.f_2.v(1500, 0, androidx.compose.animation.core.f0_2.a, 2)
            // label must be set to 1 before the call, because a suspended call resumes into the
            // state-1 branch; any label other than 0 or 1 throws.
            label = 1
            if (androidx.compose.animation.core.e_2.c(animatable, 0.95f, spec, null, this, 12) == suspended) {
                return suspended
            }
        }
        return za.y_2.a
    }
}
