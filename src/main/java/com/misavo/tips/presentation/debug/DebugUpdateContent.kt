/*
 * Draws an update-testing panel inside the padding it receives. It shows a title, an offset label
 * over a slider, a second column with a Critical update label and switch, and three full-width
 * buttons for onUpdate, onSkip and onRemind. The slider writes into versionOffset through
 * DebugScreenLambda case 0, and the switch writes into isCritical; the update button's handler is
 * built from onUpdate together with both states. Each handler is cached in a composer slot opened
 * by c0 and closed by s(false). It is rebuilt only when the slot holds the m_2.a sentinel or, for
 * the buttons, when h reports true for the callback.
 */
package com.misavo.tips.presentation.debug

import app.match.sync.e4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.s_2
import androidx.compose.material.i1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.f7_2
import androidx.compose.material3.ga_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.r8_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.match.sync.UiHelpers
import i5.u_2
import kotlin.jvm.internal.Lambda
import r1.k_2
import r5.f_2
import proto.d0_2

/**
 * Holds the three button callbacks and the two states that the slider and switch write; invoke's
 * three arguments match Lambda(3).
 */
class DebugUpdateContent(
    val onUpdate: (Int, Boolean) -> Unit,
    val onSkip: () -> Unit,
    val onRemind: () -> Unit,
    val versionOffset: MutableFloatState,
    val isCritical: MutableState<Boolean>,
) : Lambda<Unit>(3), (PaddingValues, n_2, Int) -> Unit {

    /**
     * dirty starts from switchingField and may gain a bit for innerPadding before the method
     * decides whether to skip the whole body.
     */
    override fun invoke(innerPadding: PaddingValues, composer: n_2, switchingField: Int) {
        var dirty = switchingField
        // When bits 0xE are all clear, 4 is ORed in if h returns true for innerPadding, and 2
        // otherwise.
        if ((dirty and 0xE) == 0) {
            dirty = dirty or (if ((composer as r_2).h(innerPadding)) 4 else 2)
        }
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x5B) == 0x12 && (composer as r_2).H()) {
            composer.W()
            return
        }
        val companion = Modifier.Companion
        val fillElement: Modifier = v1_2.c
        companion.then(fillElement)
        val paddedModifier = b_2.A(fillElement, innerPadding)
        // 16 is used for the content inset, for the switch column's spacing and for the gaps
        // between buttons.
        val padding = 16f
        val contentModifier = b_2.B(paddedModifier, Dp(padding))
        val horizontalAlignment: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
        val arrangement = Arrangement
        val top = m0_2.a(arrangement.Top, horizontalAlignment, composer, 48)
        val startRestartGroup = composer as r_2
        val d: Int = startRestartGroup.P
        val oper = startRestartGroup.o()
        val fillMaxWidth = f_2.O0(composer, contentModifier)
        val f = k_2.b
        // This flag is checked once: if a is not an Applier, G runs and NullPointerException is
        // thrown before any node is emitted. The inner column reuses the same flag.
        val hasValidApplier = startRestartGroup.a is Applier<*>
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        // Emit the outer column node
        startRestartGroup.g0()
        if (startRestartGroup.O) {
            startRestartGroup.n(f)
        } else {
            startRestartGroup.p0()
        }
        val setMeasurePolicy = k_2.f
        t_2.z(composer, top, setMeasurePolicy)
        val setLocals = k_2.e
        t_2.z(composer, oper, setLocals)
        val setKeyHash = k_2.g
        // d is P as read before the node was emitted; when O is set or R differs from d, e4_2.w is
        // called with it.
        if (startRestartGroup.O || startRestartGroup.R() != d) {
            e4_2.w(d, startRestartGroup, d, setKeyHash)
        }
        val setModifier = k_2.d
        t_2.z(composer, fillMaxWidth, setModifier)
        val localTypography = ga_2.a
        // Both text styles are read through m with ga_2.a as the key and cast to Typography.
        val titleMedium: TextStyle = (startRestartGroup.m(localTypography) as Typography).titleMedium
        u9_2.b(
            "Use these tools to test app updates",
            null,
            0L,
            0L,
            null,
            null,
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
            titleMedium,
            composer,
            6,
            0,
            65534,
        )
        h2_2.s(24f, companion, composer)
        val offsetState: FloatState = versionOffset
        // toInt truncates, so a slider value of 3.7 shows as "Version offset: 3".
        val offsetText = "Version offset: " + offsetState.floatValue.toInt()
        val bodyMedium = (startRestartGroup.m(localTypography) as Typography).bodyMedium
        u9_2.b(
            offsetText,
            null,
            0L,
            0L,
            null,
            null,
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
            bodyMedium,
            composer,
            0,
            0,
            65534,
        )
        val floatValue = offsetState.floatValue
        // With bounds 1 to 10, the label shows whole numbers from 1 through 10.
        val valueRange = 1.0f..10.0f
        val fillMaxWidth2 = v1_2.f(companion, 1.0f)
        // On first composition R returns the m_2.a sentinel, so DebugScreenLambda case 0 is built
        // around offsetState and stored with m0. Later passes read it back and never rebuild it.
        startRestartGroup.c0(-169425867)
        var indivisibleByZero = startRestartGroup.R()
        val empty = m_2.a
        if (indivisibleByZero === empty) {
            indivisibleByZero = DebugScreenLambda(offsetState, 0)
            startRestartGroup.m0(indivisibleByZero)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = indivisibleByZero as (Float) -> Unit
        // Each of the five c0 calls here is closed by s(false) right after its cached value is
        // resolved, before that value is passed on.
        startRestartGroup.s(false)
        f7_2.b(
            floatValue,
            onValueChange,
            fillMaxWidth2,
            false,
            valueRange,
            9,
            null,
            null,
            null,
            composer,
            197040,
            0x1C8,
        )
        val rowModifier = UiHelpers.spacedFillMaxWidth(padding, companion, composer, companion, 1.0f)
        val top2 = m0_2.a(arrangement.Top, horizontalAlignment, composer, 48)
        val d2: Int = startRestartGroup.P
        val oper2 = startRestartGroup.o()
        val fillMaxWidth3 = f_2.O0(composer, rowModifier)
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        // Emit the inner column node holding the critical-update switch
        startRestartGroup.g0()
        if (startRestartGroup.O) {
            startRestartGroup.n(f)
        } else {
            startRestartGroup.p0()
        }
        t_2.z(composer, top2, setMeasurePolicy)
        t_2.z(composer, oper2, setLocals)
        if (startRestartGroup.O || startRestartGroup.R() != d2) {
            e4_2.w(d2, startRestartGroup, d2, setKeyHash)
        }
        t_2.z(composer, fillMaxWidth3, setModifier)
        u9_2.b(
            "Critical update",
            null,
            0L,
            0L,
            null,
            null,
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
            null,
            composer,
            6,
            0,
            131070,
        )
        // checked is read from isCritical on each pass, so the switch shows whatever the state
        // holds after the callback writes it.
        val checked = isCritical.value
        startRestartGroup.c0(-1326011381)
        val indivisibleByZero2 = startRestartGroup.R()
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = (if (indivisibleByZero2 === empty) ({ value: Boolean -> isCritical.value = value }).also { startRestartGroup.m0(it) } else indivisibleByZero2) as (Boolean) -> Unit
        startRestartGroup.s(false)
        r8_2.a(
            checked,
            onCheckedChange,
            null,
            null,
            false,
            null,
            null,
            composer,
            48,
            0x7C,
        )
        // This s(true) and the last one pair with the two g0 calls, matching the inner column here
        // and the outer column at the end.
        startRestartGroup.s(true)
        val sectionGap = 32f
        h2_2.s(sectionGap, companion, composer)
        f_2.f(null, 0.0f, 0L, composer, 0, 7)
        b_2.g(v1_2.h(companion, Dp(sectionGap)), composer)
        startRestartGroup.c0(-169400423)
        // The update handler is rebuilt when h reports true for onUpdate or the slot is empty.
        // offsetState and isCritical are captured too but are not part of this check.
        val kv = startRestartGroup.h(onUpdate)
        var value = startRestartGroup.R()
        if (kv || value === empty) {
            value = s_2(onUpdate, offsetState, isCritical, 12)
            startRestartGroup.m0(value)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = value as () -> Unit
        startRestartGroup.s(false)
        val fillMaxWidth4 = v1_2.f(companion, 1.0f)
        // Button contents come from lambda_3, lambda_4 and lambda_5, in the order update, skip,
        // remind.
        val singletons = ComposableSingletons.DebugUpdateActivityKt
        d0_2.e(
            onClick,
            fillMaxWidth4,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            singletons.lambda_3,
            composer,
            0x30000030,
            0x1FC,
        )
        b_2.g(v1_2.h(companion, Dp(padding)), composer)
        startRestartGroup.c0(-169389363)
        // Skip and remind follow the update pattern, but each is keyed only on its own callback
        // and wrapped by i1_2, with 5 for skip and 6 for remind.
        val kv2 = startRestartGroup.h(onSkip)
        var value2 = startRestartGroup.R()
        if (kv2 || value2 === empty) {
            value2 = i1_2(onSkip, 5)
            startRestartGroup.m0(value2)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick2 = value2 as () -> Unit
        startRestartGroup.s(false)
        d0_2.e(
            onClick2,
            v1_2.f(companion, 1.0f),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            singletons.lambda_4,
            composer,
            0x30000030,
            0x1FC,
        )
        b_2.g(v1_2.h(companion, Dp(padding)), composer)
        startRestartGroup.c0(-169380660)
        val kv3 = startRestartGroup.h(onRemind)
        var value3 = startRestartGroup.R()
        if (kv3 || value3 === empty) {
            value3 = i1_2(onRemind, 6)
            startRestartGroup.m0(value3)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick3 = value3 as () -> Unit
        startRestartGroup.s(false)
        d0_2.e(
            onClick3,
            v1_2.f(companion, 1.0f),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            singletons.lambda_5,
            composer,
            0x30000030,
            0x1FC,
        )
        startRestartGroup.s(true)
    }
}
