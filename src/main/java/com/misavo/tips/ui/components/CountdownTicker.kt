/*
 * Runs one tick of a countdown as a suspendable state machine. If the shared state holds a
 * positive count, it waits 1000 ms and then stores one less; otherwise it returns at once. Each
 * run decrements at most once.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt

// Waits one second and decrements the countdown while it is above zero.
class CountdownTicker(
    @JvmField val countdownState: MutableState<Int>,
    continuation: eb.e_2
) : gb.i_2(2, continuation), nb.e_2 {
    /**
     * Holds 0 before the delay starts and 1 after. It is set to 1 before delay is called, so a
     * resumed call goes straight to the decrement. Any other value throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: eb.e_2): eb.e_2 {
        return CountdownTicker(countdownState, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, eb.e_2.of(completion as kotlin.coroutines.Continuation<*>)) as CountdownTicker).invokeSuspend(za.y_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = fb.a.COROUTINE_SUSPENDED
        val label = this.label
        val countdownState = this.countdownState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r7.e_2.s(result)
            // The count is read again after the wait, so a value changed during that second is the
            // one decremented. For example, if it is reset to 30 meanwhile, 29 is stored.
            countdownState.value = PhoneVerification.readInt(countdownState) - 1
        } else {
            r7.e_2.s(result)
            if (PhoneVerification.readInt(countdownState) > 0) {
                this.label = 1
                if (DelayKt.delay(1000L, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                countdownState.value = PhoneVerification.readInt(countdownState) - 1
            }
        }
        return za.y_2.a
    }
}
