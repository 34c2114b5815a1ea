/*
 * Supplies five reusable button-label lambdas. Each takes a RowScope, a composer and an int flag
 * word, and emits one line of text through u9_2.b. Each lambda casts the composer to r_2 and may
 * return early after the flag test. Otherwise it reads titleMedium from the Typography that
 * composerImpl.m(ga_2.a) returns and draws its label in that style. Four labels are white and
 * bold, and the Cancel label uses a fixed color with medium weight.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import s0.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * The lambdas live in vars of a singleton object, so each one is built once, when the object is
 * first accessed, and every reader shares that instance. Assigning to a var replaces the lambda
 * for all later readers. No lambda reads its RowScope argument.
 */
internal object ComposableSingletonsMpesaDialogs {
    /**
     * Emits "Try Again" in white bold text. lambda_2 emits the same text and style, so a wording
     * change has to be made in both.
     */
    internal var lambda_1: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            1520384056,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                // Skip when nothing the content reads has changed
                if ((i and 0x51) == 16) {
                    // The early return needs both the flag test above and H() to hold. If either
                    // one fails, the label is emitted below.
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return@composableLambdaInstance
                    }
                }
                // Arguments are positional: the text is first, the color third, the font weight
                // sixth and the text style seventeenth. They are followed by the composer and
                // three trailing ints, which are identical in every label here. Every other slot
                // is null or zero.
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
     * Same label and style as lambda_1; only the key passed first differs.
     */
    internal var lambda_2: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -1454077743,
            false,
            { buttonScope: RowScope, composer: n_2, i: Int ->
                val composerImpl = composer as r_2
                // 0x51 is 81, which is the bits 1, 16 and 64. The test holds only when bit 16 is
                // set and bits 1 and 64 are clear. So i = 16 or 18 passes, while 17, 80 or 0 fails
                // and the label is emitted.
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
     * "Cancel" is the only label in this object not drawn in white. Its color comes from a.d
     * applied to a fixed long, and it uses Medium weight instead of Bold.
     */
    internal var lambda_3: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            -1751068498,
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
     * "Retry" uses the same white bold style as the Try Again labels.
     */
    internal var lambda_4: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            1993735152,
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
     * "OK" is the last label and shares the white bold style.
     */
    internal var lambda_5: Function3<RowScope, n_2, Int, Any?> =
        composableLambdaInstance(
            1899719241,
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
}
