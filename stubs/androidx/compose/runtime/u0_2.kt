// Stands in for the shrunk class u0_2 with the runtime's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope's scope).
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

// The blocks are typed loosely: compiled-form callers hand in their own suspend-lambda and effect classes.
object u0_2 {
    /** LaunchedEffect(key1) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(key1: Any?, block: Any, composer: Any?) = r_2.compose(composer) {
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Any, composer: Any?) = r_2.compose(composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** DisposableEffect(key1) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(key1: Any?, effect: Any, composer: Any?) = r_2.compose(composer) {
        DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /**
     * The scope rememberCoroutineScope keeps (createCompositionCoroutineScope with no extra
     * context): the composition's apply context with a child Job of its own.
     */
    @JvmStatic fun i(composer: Any?): CoroutineScope {
        val applyContext = r_2.real(composer).applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]) + EmptyCoroutineContext)
    }
}
