package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.match.sync.UiHelpers
import com.misavo.mpesa.ui.UiUtils

/**
 * Card body with a gradient background, icon badge, title, subtitle and button row. A secondary
 * button appears only when actionLabel is non-null.
 */
class InfoCardContent(
    val title: String,
    val subtitle: String,
    val actionLabel: String?,
    val accentColor: Color,
    val icon: ImageVector,
    val primaryAction: () -> Unit,
    val secondaryAction: (() -> Unit)?,
    val primaryLabel: String
) : (ColumnScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // When the masked flags equal 16 and the composer can skip, the earlier output is kept.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val baseModifier = Modifier
        // The full-width background uses a two-stop dark gradient.
        val background = androidx.compose.foundation.r_2.d(
            androidx.compose.foundation.r_2.t(
                androidx.compose.foundation.layout.v1_2.f(baseModifier, 1.0f),
                androidx.compose.foundation.r_2.q(composer)
            ),
            c1.r_2.f(Brush.Companion, listOf(Color(0xFF1A1A2E), Color(0xFF16213E)), 0.0f, 0.0f, 14),
            null,
            6
        )
        // 32dp serves both as padding around the column and as the spacer above the button row.
        val outerPadding = 32f
        val paddedModifier = androidx.compose.foundation.layout.b_2.B(background, Dp(outerPadding))
        val horizontalAlignment = androidx.compose.ui.b_2.o
        val arrangement = Arrangement
        val columnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top, horizontalAlignment, composer, 48)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = r5.f_2.O0(composer, paddedModifier)
        val constructor = r1.k_2.b
        // Checked once and reused for all three nodes built in this call.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        // Three nested nodes are opened here: column, badge box and button row. The row's endNode
        // must come before the column's at the end, or the tree nests wrongly.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = r1.k_2.f
        androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.e
        androidx.compose.runtime.t_2.z(composer, columnLocals, setLocals)
        val setKeyHash = r1.k_2.g
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            UiHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        androidx.compose.runtime.t_2.z(composer, columnModifier, setModifier)

        // Icon badge: two nested tinted surfaces
        val boxAlignment = androidx.compose.ui.b_2.f
        // The outer surface is 80dp at 20% alpha and the inner one is 64dp at 30%. That leaves an
        // (80 − 64) / 2 = 8dp ring of outer tint.
        val badgeSize = 80f
        val boxModifier = androidx.compose.foundation.layout.v1_2.n(baseModifier, Dp(badgeSize))
        val boxPolicy = androidx.compose.foundation.layout.e0_2.e(boxAlignment, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val materializedBoxModifier = r5.f_2.O0(composer, boxModifier)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.t_2.z(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            UiHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, materializedBoxModifier, setModifier)
        val outerTint = accentColor.copy(alpha = 0.2f)
        val surfaceShape = z.g_2.a
        androidx.compose.material3.g8_2.a(androidx.compose.foundation.layout.v1_2.n(baseModifier, Dp(badgeSize)), surfaceShape, outerTint, 0L, 0.0f, 0.0f, null, `ComposableSingletons$CustomAlertDialogKt`.`lambda-1`, composer, 12582918, 120)
        val innerTint = accentColor.copy(alpha = 0.3f)
        androidx.compose.material3.g8_2.a(androidx.compose.foundation.layout.v1_2.n(baseModifier, Dp(64f)), surfaceShape, innerTint, 0L, 0.0f, 0.0f, null, s0.t_2.b(2097842864, androidx.compose.foundation.text.a(icon, 1, accentColor), composer), composer, 12582918, 120)
        composer.endNode()

        // 24dp gap between the badge and the title.
        androidx.compose.material3.h2_2.s(24, baseModifier, composer)
        val typographyLocal = ga_2.a
        val headlineLarge = (composer.consume(typographyLocal) as Typography).headlineLarge
        androidx.compose.material3.u9_2.b(title, null, Color.White, 0L, null, null, null, 0L, null, i2.i_2(3), 0L, 0, false, 0, 0, null, headlineLarge, composer, 384, 0, 65018)
        // 16dp is reused as the gap before the subtitle, the row spacing and the button corner
        // radius.
        val gap = 16f
        val titleLarge = (UiUtils.spacerThenLocal(gap, baseModifier, composer, composer, typographyLocal) as Typography).titleLarge
        androidx.compose.material3.u9_2.b(subtitle, null, Color(0xFFB0B0B0), 0L, null, null, null, 0L, null, i2.i_2(3), 0L, 0, false, 0, 0, null, titleLarge, composer, 384, 0, 65018)

        // Button row: optional secondary button, then the primary one
        val rowOuterModifier = UiUtils.spacerThenModifier(outerPadding, baseModifier, composer, baseModifier, 1.0f)
        val label = actionLabel
        // With two buttons they sit 16dp apart. A lone primary button is centered.
        val rowArrangement = if (label != null) arrangement.spacedBy(Dp(gap)) else arrangement.Center
        val rowPolicy = androidx.compose.foundation.layout.o1_2.a(rowArrangement, androidx.compose.ui.b_2.k, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = r5.f_2.O0(composer, rowOuterModifier)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.t_2.z(composer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            UiHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.r1_2.a
        // Wraps the optional secondary button so the slots that follow line up whether actionLabel
        // is null or not.
        composer.startReplaceableGroup(-1351516872)
        if (label != null) {
            val secondaryModifier = androidx.compose.foundation.layout.v1_2.h(with(rowScope) { baseModifier.weight(1.0f) }, Dp(56f))
            val contentPadding = androidx.compose.material3.k0_2.a
            val secondaryColors = androidx.compose.material3.k0_2.a(Color(0xFF2E3A59), 0L, 0L, composer, 14)
            val secondaryShape = z.g_2.a(Dp(gap))
            val secondaryElevation = androidx.compose.material3.k0_2.b(Dp(0f), 0.0f, 30)
            composer.startReplaceableGroup(1535567732)
            val secondary = secondaryAction
            // `or` rather than `||`, so both changed() calls always run and record their slots.
            // Short-circuiting would shift the slot positions on later passes.
            val invalid = composer.changed(secondary) or composer.changed(primaryAction)
            var clickHandler = composer.rememberedValue()
            // The handler is rebuilt only when either action changes or the slot is empty.
            // Otherwise the remembered instance is reused.
            if (invalid || clickHandler === Composer.Empty) {
                clickHandler = DualActionClickHandler(secondary, primaryAction, 1)
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onSecondaryClick = clickHandler as () -> Unit
            composer.endReplaceableGroup()
            v8.d0_2.e(onSecondaryClick, secondaryModifier, false, secondaryShape, secondaryColors, secondaryElevation, null, null, null, s0.t_2.b(1519372562, androidx.compose.material.k3(label, 2), composer), composer, 805306368, 452)
        }
        composer.endReplaceableGroup()
        // With two buttons each takes weight 1 and they split the width equally. Alone, the
        // primary is sized from 160dp instead. Both are 56dp tall.
        val primaryModifier = androidx.compose.foundation.layout.v1_2.h(
            if (label != null) with(rowScope) { baseModifier.weight(1.0f) }
            else androidx.compose.foundation.layout.v1_2.t(baseModifier, Dp(160f), 0.0f, 2),
            Dp(56f)
        )
        val primaryColors = androidx.compose.material3.k0_2.a(accentColor, 0L, 0L, composer, 14)
        v8.d0_2.e(primaryAction, primaryModifier, false, z.g_2.a(Dp(gap)), primaryColors, androidx.compose.material3.k0_2.b(Dp(4f), Dp(8f), 28), null, null, null, s0.t_2.b(-500606348, androidx.compose.material.k3(primaryLabel, 3), composer), composer, 805306368, 452)
        composer.endNode()
        composer.endNode()
    }
}
