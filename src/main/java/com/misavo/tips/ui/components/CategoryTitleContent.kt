/*
 * Draws one category title row with 12dp and 4dp padding, arranged from the start and centred
 * vertically. The row holds the title in bodySmall at Medium weight in AppColors.accent, then a
 * 4dp spacer, then a 16dp browse icon in the same accent colour. The row node is emitted on the
 * r_2 composer in a fixed order: capture P and o(), materialize the modifier, start with g0,
 * create or reuse the node, then set the policy, locals, key hash and modifier, and finish with
 * s(true).
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import helpers.ComposeHelpers
import modifiers.ModifierMaterializer
import app.theme.AppColors
import uinode.UiNodeSetters
import vectors.CategoryIcons
import kotlin.jvm.internal.Lambda

/**
 * categoryTitle is the only captured value, and it is the text drawn before the icon.
 */
class CategoryTitleContent(val categoryTitle: String) :
    Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    override fun invoke(composer: n_2, changed: Int) {
        // If the changed bits masked with 0xb equal 2 and H() returns true, only W() is called and
        // no row, text or icon is emitted on this pass.
        if ((changed and 0xb) == 2 && (composer as r_2).H()) {
            (composer as r_2).W()
        } else {
            val centerVertically = androidx.compose.ui.b_2.l
            val modifierCompanion = Modifier
            val horizontalPadding = Dp(12f)
            val gap = 4f
            val modifier = androidx.compose.foundation.layout.b_2.C(
                modifierCompanion,
                horizontalPadding,
                Dp(gap)
            )
            // The policy is built before the node starts because setMeasurePolicy applies it after
            // the node is created or reused.
            val rowPolicy = o1_2.a(Arrangement.Start, centerVertically, composer, 48)
            val composerImpl = composer as r_2
            // P and o() are read before g0 starts the node, and the key-hash check below compares
            // R() against this captured P.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = UiNodeSetters.factory
            // Emits the row node and applies its policy, locals and modifier.
            if (composerImpl.a !is androidx.compose.runtime.f_2) {
                // If the applier a is not an f_2, k_2.G() runs and a NullPointerException stops
                // this row before any node is started.
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            // When O is true, n(nodeFactory) creates a new node; otherwise p0 is called, and the
            // setters that follow run in both cases.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.z(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
            t_2.z(composer, localMap, UiNodeSetters.setResolvedLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The hash setter runs only when O is true or R() differs from the captured P, so an
            // unchanged hash is not written again.
            if (composerImpl.O || composerImpl.R() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            t_2.z(composer, materialized, UiNodeSetters.setModifier)
            // The bodySmall style comes from the Typography the composer returns for the local
            // ga_2.a.
            val typographyLocal = ga_2.a
            val bodySmall = ((composer as r_2).m(typographyLocal) as Typography).bodySmall
            val accent = AppColors.accent
            u9_2.b(
                categoryTitle, null, accent, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, bodySmall, composer, 196992, 0, 65498
            )
            // A 4dp-wide spacer, the same value as the vertical padding, separates the title from
            // the icon.
            androidx.compose.foundation.layout.b_2.g(
                v1_2.r(modifierCompanion, Dp(gap)),
                composer
            )
            i3_2.a(
                CategoryIcons.browseIcon(), "Browse Categories",
                v1_2.n(modifierCompanion, Dp(16f)), accent, composer, 3504, 0
            )
            // Ends the row node that g0 started, after the text, spacer and icon have been emitted
            // into it.
            composerImpl.s(true)
        }
    }
}
