/*
 * Suspending extension that wraps its receiver, scrollState, coroutineScope and the constant 6 in
 * one call, then hands the result, with the receiver, to another call.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

suspend fun o1.u_2.scrollLaunchSuspend(
    scrollState: ScrollState,
    coroutineScope: CoroutineScope
) {
    u.g1_2.g(
        this,
        t.q_2(
            this,
            scrollState,
            coroutineScope,
            6
        )
    )
}
