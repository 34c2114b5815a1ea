/*
 * A single two-argument function object stands in for many callbacks: the kind fixed at
 * construction picks which branch runs, and target is the one value that branch reads. invoke(p1,
 * p2) casts its arguments according to kind. Kinds 6, 7, 11, 14, 15, 16, 18 and every kind it does
 * not list go to the composable overload invoke(composer, changed). Kinds 8, 9 and 10 pass p1 as a
 * set to handleAppliedChanges. Only target and kind are held as state, and a target of the wrong
 * type for its kind fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.misavo.tips.debug.SubscriptionDebugActivity
import com.misavo.tips.debug.SubscriptionDebugScreenKt
import com.misavo.tips.ui.screens.AppColors
import com.misavo.tips.ui.screens.`ComposableSingletons$LeaderboardScreenKt`
import com.misavo.tips.ui.screens.WindowInfo
import com.misavo.tips.ui.screens.maintenance.DisposableEffectBlock
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivity
import com.misavo.tips.ui.screens.maintenance.MaintenanceScreenKt
import com.misavo.tips.ui.screens.maintenance.RetryClickAction
import app.match.sync.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.layout.ResponsiveDimensions
import app.factory.ProviderLambda
import kotlin.coroutines.resume

/**
 * Several two-argument lambdas merged into one class: [kind] selects the body that runs,
 * [target] is the value the selected lambda captured.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reacts to a set of changed objects. It is reached from invoke only for kinds 8, 9 and 10, so
     * the else branch serves kind 10.
     */
    fun handleAppliedChanges(set: Set<*>) {
        when (kind) {
            8 -> {
                val recomposer = target as androidx.compose.runtime.h2_2
                // The lock on recomposer.b covers the filtering, the additions to recomposer.g and
                // the call to v(). The block's result, the continuation or null, is resumed only
                // after the lock is released.
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only when the state held in r is at least Idle;
                    // otherwise the block yields null and nothing is resumed.
                    if ((recomposer.r.value as androidx.compose.runtime.b2_2) >= androidx.compose.runtime.b2_2.Idle) {
                        val invalidations = recomposer.g
                        // For an m0.g_2 the backing arrays are scanned directly; any other set
                        // uses the plain loop in the else branch with the same filter.
                        if (set is m0.g_2) {
                            val scatterSet = set.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a_2
                            // A metadata array of fewer than two words gives a negative lastIndex,
                            // and the scan is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the metadata groups of the backing scatter set; a byte below 0x80 marks a used slot.
                                while (true) {
                                    var word = metadata[i]
                                    // The result equals the mask only when every byte has its high
                                    // bit set, so a group with no used slot is skipped whole.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last one. For i=0 and lastIndex=2, (-2).inv() is 1 and
                                        // ushr 31 gives 0, so slots is 8. At i == lastIndex,
                                        // 0.inv() is -1 and ushr 31 gives 1, so slots is 7.
                                        val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slots) {
                                            // The low byte of word is slot j's metadata; a value
                                            // below 128 marks the slot as used.
                                            if ((word and 0xffL) < 128L) {
                                                // Index is group * 8 + slot; group 2, slot 3 reads
                                                // elements[19].
                                                val element = elements[(i shl 3) + j]
                                                // An element of type u0.g0 is added only when c(1)
                                                // returns true; an element of any other type is
                                                // always added.
                                                if (element !is u0.g0 || element.c(1)) {
                                                    invalidations.d(element)
                                                }
                                            }
                                            // Moves the next slot's metadata byte into the low
                                            // position.
                                            word = word shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so a short
                                        // group ends the scan.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is u0.g0 && !element.c(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        recomposer.v()
                    } else {
                        null
                    }
                }
                // Resumed outside the synchronized block, so the resumed code does not run while
                // recomposer.b is locked.
                continuation?.resume(Unit)
            }
            // Sends the whole set to the target channel at most once, on the first element that is
            // not a u0.g0 or whose c(4) is true. trySend does not suspend, and its result is not
            // checked.
            9 -> {
                if (set is m0.g_2) {
                    val scatterSet = set.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a_2
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks the metadata groups of the backing scatter set; a byte below 0x80 marks a used slot.
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is u0.g0 || element.c(4)) {
                                            (target as Channel<Any?>).trySend(set)
                                            return
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    return
                                }
                            }
                            if (i == lastIndex) {
                                return
                            }
                            i++
                        }
                    }
                    return
                }
                // Same filter for sets that are not m0.g_2; if no element qualifies, nothing is
                // sent.
                for (element in set) {
                    if (element is u0.g0 && !element.c(4)) {
                        continue
                    }
                    (target as Channel<Any?>).trySend(set)
                    return
                }
            }
            else -> {
                // observer.b is an atomic reference holding pending notifications: null, a single
                // set, or a list.
                val observer = target as u0.z_2
                // Retry loop: each pass recomputes the merged value from the latest content of
                // observer.b.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // With nothing pending, the new set is stored as it is. A pending set is
                    // combined with it through eb.h_2.K0. A pending list is combined through
                    // ab.s_2.P1.
                    val collection: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        eb.h_2.K0(arrayOf<Set<*>>(old, set)) as Collection<*>
                    } else {
                        // Any other pending type is reported with "Unexpected notification", then
                        // NullPointerException is thrown.
                        if (old !is List<*>) {
                            androidx.compose.runtime.t_2.k("Unexpected notification")
                            throw NullPointerException()
                        }
                        ab.s_2.P1(eb.h_2.J0(set) as Iterable<*>, old as Collection<*>)
                    }
                    // The compare-and-set is retried while the reference still holds old. If
                    // another thread changed it, the outer loop rebuilds the value from the new
                    // content.
                    do {
                        if (pending.compareAndSet(old, collection)) {
                            // After a successful swap, observer.a is invoked only when
                            // u0.z_2.a(observer) returns true; the method returns either way.
                            if (u0.z_2.a(observer)) {
                                observer.a.invoke(androidx.compose.material3.j7_2(observer, 6))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Dispatches on kind; each branch casts p1 and p2 to the types it expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val t = p1 as EnterExitState
                val t2 = p2 as EnterExitState
                val self = target as ExitTransition
                // True only when both states are PostExit and the target's data.hold is false.
                return t == EnterExitState.PostExit && t2 == EnterExitState.PostExit && !self.data.hold
            }
            1 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val self = target as u.g3_2

                // Launches a coroutine in the scope from o0() with the two floats and returns true
                // at once, before that coroutine runs.
                self.o0().launch(
                    block = u.e3_2(self, floatValue, floatValue1, null) as suspend CoroutineScope.() -> Unit
                )

                return true
            }
            2 -> {
                // Only p1 is used; p2 is ignored.
                val scope = p1 as androidx.compose.foundation.lazy.grid.q_2

                val self = target as (androidx.compose.foundation.lazy.grid.q_2) -> GridItemSpan

                return self(scope)
            }
            3 -> {
                // Both arguments are ignored; the branch always returns null.
                UiHelpers.consume(target)
                f0.f0_2.a

                return null
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.n_2
                val composerImpl = composer as androidx.compose.runtime.r_2

                // c0 with a fixed key and s(false) are called before and after the text lookup
                // from the target's field a.
                composerImpl.c0(-1451087197)

                val text = r5.f_2.i1((target as androidx.compose.foundation.text.z1_2).a, composerImpl)
                composerImpl.s(false)

                return text
            }
            5 -> {
                // Only p2 is read, as the drag position handed to the target's d.
                val dragPos = p2 as Offset

                (target as androidx.compose.foundation.text.c2_2).d(dragPos)

                return Unit
            }
            6, 7, 11, 14, 15, 16, 18 -> {
                // p2 must be a Number; its Int value becomes the changed flags of the composable
                // overload.
                invoke(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())

                return Unit
            }
            8, 9, 10 -> {
                // p2 is ignored; p1 must be a Set.
                handleAppliedChanges(p1 as Set<*>)

                return Unit
            }
            12 -> {
                val canvas = p1 as c1.t_2
                val graphicsLayer = p2 as f1.c_2

                val coordinator = target as r1.j1_2

                // When m.F() is true, drawing goes through the snapshot observer with a block
                // built from canvas and layer, and M is cleared. Otherwise M is set to true.
                if (coordinator.m.F()) {
                    val snapshotObserver =
                        (r1.l0_2.a(coordinator.m) as androidx.compose.ui.platform.e0_2).snapshotObserver
                    r1.j1_2.P
                    snapshotObserver.a(
                        coordinator,
                        r1.f_2.k,
                        androidx.compose.foundation.s_2(coordinator, canvas, graphicsLayer, 6)
                    )

                    coordinator.M = false
                } else {
                    coordinator.M = true
                }

                return Unit
            }
            13 -> {
                val first = p1 as RectF
                val second = p2 as RectF

                val filter = target as y1.u_2

                val rect = androidx.compose.ui.graphics.a.I(first)
                val rect1 = androidx.compose.ui.graphics.a.I(second)

                // When the filter's a_2 is 8, the result is whether the two rects overlap.
                // Otherwise it is whether the second rect contains the first's center. For a first
                // rect of (0,0,10,10), the center is (5,5), and a second rect of (4,4,6,6) gives
                // true.
                val overlaps = when ((filter as f0.n_2).a_2) {
                    8 -> rect.overlaps(rect1)
                    else -> rect1.contains(rect.center)
                }
                return overlaps
            }
            17 -> {
                val marketType = p1 as String

                val selection = p2 as String

                val self = target as NavHostController

                // Each value is passed through Uri.encode, so characters such as & or = cannot
                // break the query; "A&B" becomes "A%26B".
                self.navigate("matches?sortMarket=${Uri.encode(marketType)}&sortSelection=${Uri.encode(selection)}")

                return Unit
            }
            else -> {
                // Any kind not listed above is routed to the composable overload and lands in its
                // else branch.
                invoke(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())

                return Unit
            }
        }
    }

    /**
     * Each branch first checks the changed flags. When they match and H() is true, W() is called
     * and the body is skipped. Kinds 6, 7 and 11 test changed and 3; the others test changed and
     * 0xb, which also requires bit 3 to be clear.
     */
    fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        when (kind) {
            6 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                (target as Function3<Modifier, androidx.compose.runtime.n_2, Int, Any?>).invoke(Modifier, composer, 54)
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                androidx.compose.material.o5_2.b(
                    (target as androidx.compose.material.x2_2).message, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            11 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                // Emits one node per list entry, in list order; an empty list emits nothing.
                val contents = target as List<*>
                val size = contents.size
                for (index in 0 until size) {
                    val content = contents[index] as Function2<androidx.compose.runtime.n_2, Int, Any?>
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    val keyHash = composerImpl.P
                    val constructor = r1.k_2.c
                    // If the composer's a is not an f_2, k_2.G() is called and
                    // NullPointerException is thrown before any node is made.
                    if (composerImpl.a !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                        throw NullPointerException()
                    }
                    composerImpl.g0()
                    // When O is true, a new node is built with the r1.k_2.c constructor; otherwise
                    // p0() is called instead.
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setKeyHash = r1.k_2.g
                    // The composite key hash is written through r1.k_2.g only when O is true or
                    // R() differs from the saved P.
                    if (composerImpl.O || composerImpl.R() != keyHash) {
                        UiHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    content.invoke(composer, 0)
                    // s(true) after the entry's content pairs with the g0() call that opened this
                    // entry.
                    composerImpl.s(true)
                }
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                val activity = target as SubscriptionDebugActivity
                val subscriptionMonitor = activity.subscriptionMonitor
                // The screen gets the activity's subscriptionMonitor and a ProviderLambda of kind
                // 12 bound to the same activity.
                SubscriptionDebugScreenKt.SubscriptionDebugScreen(
                    subscriptionMonitor,
                    ProviderLambda(activity, 12),
                    composer,
                    8
                )
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                // Shows a fixed placeholder in gray, with a text size taken from the target's
                // inputTextSize.
                androidx.compose.material3.u9_2.b(
                    "Type a message\u2026", null, Color.Gray.value.toLong(),
                    (target as ResponsiveDimensions).inputTextSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 390, 0, 131058
                )
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                // Passes the snackbar host state along with a lambda from the leaderboard screen's
                // singleton holder.
                j5.j0_2.l(
                    target as SnackbarHostState,
                    null,
                    `ComposableSingletons$LeaderboardScreenKt`.INSTANCE.`getLambda_1$app_release`(),
                    composer,
                    390,
                    2
                )
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                // Uses the app text color at half alpha.
                val color = AppColors.textColor.copy(alpha = 0.5f)
                val f = (target as WindowInfo).sizeClass

                val entries = f.ordinal

                // sizeClass ordinals 0, 1 and 2 map to 12, 13 and 14 for ab.h0.c0; any larger
                // ordinal throws NoWhenBranchMatchedException.
                val value = when (entries) {
                    0 -> {
                        ab.h0.c0(12)
                    }
                    1 -> {
                        ab.h0.c0(13)
                    }
                    2 -> {
                        ab.h0.c0(14)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                androidx.compose.material3.u9_2.b(
                    "Enter your message below, click send then select your email application", null,
                    color.value.toLong(), value, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 390, 0, 131058
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.r_2
                // R() is compared with the m_2.a marker. On a match a scope holder is made through
                // rememberScopeHolder; otherwise the stored holder is reused. Its field a is the
                // scope.
                val remembered = composerImpl.R()
                val empty = androidx.compose.runtime.m_2.a
                val scope = ((if (remembered === empty) {
                    UiHelpers.rememberScopeHolder(androidx.compose.runtime.u0_2.i(composerImpl), composerImpl)
                } else {
                    remembered
                }) as androidx.compose.runtime.d0_2).a
                composerImpl.c0(1204586210)
                // The first composition stores a new Boolean state set to false through m0();
                // later compositions read the same state back.
                var stateValue = composerImpl.R()
                if (stateValue === empty) {
                    stateValue = j5.j0_2.I0(false, androidx.compose.runtime.q3_2.a)
                    composerImpl.m0(stateValue)
                }
                val state = stateValue as MutableState<Boolean>
                composerImpl.s(false)
                // Runs DisposableEffectBlock keyed on Unit.
                androidx.compose.runtime.u0_2.b(Unit, DisposableEffectBlock.INSTANCE, composerImpl)
                // The retry action captures the scope, the Boolean state and the target activity,
                // with kind 0.
                MaintenanceScreenKt.MaintenanceScreen(
                    RetryClickAction(scope, state, target as MaintenanceActivity, 0),
                    null,
                    composerImpl,
                    0,
                    2
                )
            }
        }
    }
}
