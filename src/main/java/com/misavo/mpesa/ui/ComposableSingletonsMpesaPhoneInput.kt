/*
 * Builds a card showing "Please Wait" and "Verifying your payment..." plus eight reusable button
 * labels. lambda_2 sets up width, padding, shape, colors and elevation, and hands them to
 * ComposeStateUtils.card with lambda_1 as the content. lambda_1 emits its own column node step by
 * step: it sets the measure policy, composition locals, key hash and modifier, then adds an e5_2.a
 * element, an h2_2.s call and two text lines, and ends with s(true). Each remaining lambda emits
 * one titleMedium label.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.e5_2
import androidx.compose.material3.ga_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import s0.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.betting.util.BetResultUtils
import app.match.sync.UiHelpers
import app.work.scheduling.ComposeStateUtils
import text.TextAlignment
import node.ComposeNodeSetters
import modifier.ComposeModifierUtils
import shape.CardPaddingUtils

/**
 * Fields are initialized in order when the object is first accessed. lambda_2 reads lambda_1
 * through the object's backtick name only inside its body, when it runs, so both fields are set by
 * then. Renaming the object means changing that reference too.
 */
internal object `ComposableSingletons$MpesaPhoneInputKt` {
    /**
     * The cardScope argument is never read. The children go into a column node that this lambda
     * emits itself.
     */
    internal var lambda_1: Function3<ColumnScope, n_2, Int, Any?> =
        composableLambdaInstance(
            278105175,
            false,
            { cardScope: ColumnScope, composer: n_2, changed: Int ->
                val composerImpl = composer as r_2
                // Skip when nothing the content reads has changed
                if ((changed and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                // A 1.0f fraction goes to v1_2.f, and that result goes to b_2.B with 24 dp. This
                // modifier reaches the node only after materializeModifier below.
                val modifier =
                    b_2.B(v1_2.f(Modifier.Companion, 1.0f), Dp(24f))
                val horizontalAlignment = androidx.compose.ui.b_2.o
                // The children are arranged with Arrangement.Top and the horizontal alignment
                // b_2.o. The 48 is passed as given.
                val measurePolicy =
                    m0_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                // The hash is read before the node is started so that it can be compared with R()
                // further down.
                val compositeKeyHash = composerImpl.P
                val compositionLocals = composerImpl.o()
                val modifier1 =
                    ComposeModifierUtils.materializeModifier(composer, modifier)
                val nodeFactory = ComposeNodeSetters.nodeFactory
                // The column node can only be emitted into the expected applier
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                // After g0, the branch on O decides between passing the node factory to n and
                // calling p0. The setters below run on either path.
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                // Each t_2.z call pairs a value with its setter from ComposeNodeSetters. The order
                // is measure policy, composition locals, key hash when needed, and then the
                // materialized modifier.
                t_2.z(
                    composer,
                    measurePolicy,
                    ComposeNodeSetters.setMeasurePolicy
                )
                t_2.z(
                    composer,
                    compositionLocals,
                    ComposeNodeSetters.setCompositionLocals
                )
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash setter is passed to emitGroup only when O is true or R() differs
                // from the hash captured earlier. For example, with O false and R() equal to the
                // captured hash, the call is skipped.
                if (composerImpl.O || composerImpl.R() != compositeKeyHash) {
                    UiHelpers.emitGroup(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                t_2.z(
                    composer,
                    modifier1,
                    ComposeNodeSetters.setModifier
                )
                // Unlike the u9_2.b calls, e5_2.a takes its modifier last, after the composer. Its
                // arguments are a 4 dp value, three ints, a fixed color from a.d, 0L, the composer
                // and this 48 dp modifier.
                val modifier2 =
                    v1_2.n(Modifier.Companion, Dp(48f))
                val dividerColor = androidx.compose.ui.graphics.a.d(4278233678L)
                e5_2.a(
                    Dp(4f),
                    0,
                    438,
                    24,
                    dividerColor,
                    0L,
                    composer,
                    modifier2
                )
                // h2_2.s receives 20 and a bare Modifier.Companion, and it sits between the e5_2.a
                // element and the title.
                h2_2.s(
                    20,
                    Modifier.Companion,
                    composer
                )
                // The title's modifier comes from b_2.F, with zeros in the first three float
                // slots, 8 dp in the fourth and 7 as the last argument. The title uses
                // headlineSmall and bold weight, and unlike the button labels it passes a modifier
                // instead of null.
                u9_2.b(
                    "Please Wait",
                    b_2.F(
                        Modifier.Companion,
                        0f,
                        0f,
                        0f,
                        Dp((8.0f)),
                        7
                    ),
                    androidx.compose.ui.graphics.a.d(4281153352L),
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).headlineSmall,
                    composer,
                    197046,
                    0,
                    65496
                )
                // The body line passes no modifier and no font weight, and sets alignment through
                // TextAlignment(3) in the tenth slot. It uses bodyLarge with its own fixed color
                // and has its own trailing ints.
                u9_2.b(
                    "Verifying your payment...",
                    null,
                    androidx.compose.ui.graphics.a.d(4284773515L),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).bodyLarge,
                    composer,
                    390,
                    0,
                    65018
                )
                // This is reached only when the applier check passed, so every g0 call above is
                // followed by s(true).
                composerImpl.s(true)
            })
    /**
     * Builds the outer card. Unlike the label lambdas, it takes no scope argument, and its flag
     * test uses a different mask.
     */
    internal var lambda_2: Function2<n_2, Int, Any?> =
        composableLambdaInstance(
            -326614263,
            false,
            { composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                // 0xb is 11, which is the bits 1, 2 and 8. The test holds only when bit 2 is set
                // and bits 1 and 8 are clear. So i = 2 or 6 passes, while 3, 10 or 0 goes on to
                // build the card.
                if ((i and 0xb) == 2) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                // A 0.85f fraction goes to v1_2.f, and that result goes to v1_2.u, after which
                // b_2.B adds f. Because f = 16 also feeds cardShape, the two values change
                // together when f is edited.
                val modifier =
                    v1_2.u(v1_2.f(Modifier.Companion, 0.85f))
                val f = 16f
                val modifier1 =
                    b_2.B(modifier, Dp(f))
                val cardShape =
                    CardPaddingUtils.cardShape(Dp(f))
                // The card colors are built from Color.White with 6, and the elevation from 8 dp
                // with 62. Both are passed straight to the card call.
                val colorScheme = BetResultUtils.cardColors(Color.White, composer, 6)
                val cardPadding = BetResultUtils.cardElevation(Dp(8f), 62)
                // The card receives the padded modifier, shape, colors, elevation, null in the
                // fifth slot and lambda_1 as content, so the column from lambda_1 is drawn inside
                // this card.
                ComposeStateUtils.card(
                    modifier1,
                    cardShape,
                    colorScheme,
                    cardPadding,
                    null,
                    `ComposableSingletons$MpesaPhoneInputKt`.lambda_1,
                    composer,
                    196614,
                    16
                )
            })
    /**
     * lambda_3, lambda_4 and lambda_5 emit the same white bold "Try Again" label under different
     * keys. To keep them alike, edit all three together with the matching labels in
     * ComposableSingletonsMpesaDialogs.
     */
    internal var lambda_3: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -354097456,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                // Same mask as the other labels: i = 16 passes the test and i = 17 fails, so any
                // failing flag word leads to emitting the label.
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "Try Again",
                    null,
                    Color.White,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
    internal var lambda_4: Function3<RowScope, n_2, Int, Any?> = composableLambdaInstance(
        1004660129,
        false,
        { buttonScope: RowScope, composer: n_2, i: Int ->
            val composerImpl = composer as r_2
            if ((i and 0x51) == 16) {
                if (composerImpl.H()) {
                    composerImpl.W()
                    return@composableLambdaInstance
                }
            }
            u9_2.b(
                "Try Again",
                null,
                Color.White,
                0L,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.m(ga_2.a) as Typography).titleMedium,
                composer,
                196998,
                0,
                65498
            )
        })
    internal var lambda_5: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            1089502696,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "Try Again",
                    null,
                    Color.White,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
    /**
     * "Cancel" uses Medium weight and the same fixed color long as the Cancel label in
     * ComposableSingletonsMpesaDialogs.
     */
    internal var lambda_6: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            550408251,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "Cancel",
                    null,
                    androidx.compose.ui.graphics.a.d(4281434830L),
                    0L,
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
    /**
     * "Retry" is drawn in white bold text.
     */
    internal var lambda_7: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -1286776451,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "Retry",
                    null,
                    Color.White,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
    /**
     * "OK" is drawn in white bold text.
     */
    internal var lambda_8: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -144981300,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "OK",
                    null,
                    Color.White,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
    /**
     * "Close" uses Medium weight like Cancel but a different fixed color long, so the two labels
     * are not styled identically.
     */
    internal var lambda_9: Function3<RowScope, n_2, Int, Any?> = composableLambdaInstance(
        903197179,
        false,
        { buttonScope: RowScope, composer: n_2, i: Int ->
            val composerImpl = composer as r_2
            if ((i and 0x51) == 16) {
                if (composerImpl.H()) {
                    composerImpl.W()
                    return@composableLambdaInstance
                }
            }
            u9_2.b(
                "Close",
                null,
                androidx.compose.ui.graphics.a.d(4283061608L),
                0L,
                null,
                FontWeight.Medium,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.m(ga_2.a) as Typography).titleMedium,
                composer,
                196998,
                0,
                65498
            )
        })
    /**
     * "Check Status" is the last label and shares the white bold style.
     */
    internal var lambda_10: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -1520713038,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                if ((i and 0x51) == 16) {
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                u9_2.b(
                    "Check Status",
                    null,
                    Color.White,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(ga_2.a) as Typography).titleMedium,
                    composer,
                    196998,
                    0,
                    65498
                )
            })
}
