/*
 * Renders an "Over/Under Alignment Analysis" heading, then one card per alignments entry, or
 * ProbabilitySections.LockedPremiumMessage when hasData is false. Cards follow the map's iteration
 * order. For each entry the code reads the "isAligned" flag to pick baseBg, then hands category,
 * data, flag and colour to AlignmentCardContent, which reaches AppCard.card through
 * ComposableLambdas.rememberLambda. Both branches open with c0 and their own key and end with
 * s(false), and the final s(true) follows either one, so a new branch needs the same pairing.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cards.CardStyles
import helpers.UiHelpers
import lambdas.ComposableLambdas
import modifiers.ComposedModifiers
import node.NodeSetters
import shapes.RoundedShapes
import surfaces.AppCard

class AlignmentAnalysisCard(
    private val alignments: Map<String, Any?>,
    private val hasData: Boolean
) : Function3<ColumnScope, androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: androidx.compose.runtime.n_2, p3: Int) {
        val `$composer` = p2 as androidx.compose.runtime.r_2
        val `$changed` = p3
        // When the masked $changed value is 16 and H() returns true, W() is called and the
        // function returns before emitting anything.
        if ((`$changed` and 81) == 16 && `$composer`.H()) {
            `$composer`.W()
            return
        }

        // 16.dp.value is just 16f, so this call receives the raw number alongside the 1.0f
        // fraction.
        val modifier = androidx.compose.foundation.layout.b_2.B(
            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
            16.dp.value
        )
        val top = Arrangement.Top
        val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
            top,
            androidx.compose.ui.b_2.n,
            `$composer`,
            0
        )
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.o()
        val columnModifier = ComposedModifiers.materialize(`$composer`, modifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Any applier that is not f_2 stops here with NullPointerException, unless k_2.G() throws
        // first.
        if (`$composer`.a !is androidx.compose.runtime.f_2) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        `$composer`.g0()
        if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
        androidx.compose.runtime.t_2.z(`$composer`, columnPolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.t_2.z(`$composer`, localMap, NodeSetters.setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // UiHelpers.applyCompositeKeyHash runs only when O is set or R() differs from the hash
        // read from P before g0().
        if (`$composer`.O || `$composer`.R() != compositeKeyHash) {
            UiHelpers.applyCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.t_2.z(`$composer`, columnModifier, NodeSetters.setModifier)

        val localTypography = ga_2.a
        val titleMedium = (`$composer`.m(localTypography) as Typography).titleMedium
        androidx.compose.material3.u9_2.b(
            "Over/Under Alignment Analysis",
            null,
            Color.White.value.toLong(),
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
            titleMedium,
            `$composer`,
            196998,
            0,
            65498
        )
        androidx.compose.material3.h2_2.s(12f, Modifier, `$composer`)
        if (hasData) {
            `$composer`.c0(217838483)
            for (entry in alignments.entries) {
                val category = entry.key
                // Each value must be a map holding a Boolean under "isAligned"; a missing key or a
                // value of another type makes these casts throw.
                val data = entry.value as Map<String, Any>
                val isAligned = data["isAligned"] as Boolean
                // green when aligned, red otherwise
                val baseBg = androidx.compose.ui.graphics.a.d(if (isAligned) 4283215696L else 4294198070L)
                val cardModifier = androidx.compose.foundation.layout.b_2.D(
                    androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
                    0f,
                    4.dp.value,
                    1
                )
                // The card colours use one fixed value for every entry; only baseBg, passed into
                // AlignmentCardContent, changes with isAligned.
                val colors = CardStyles.colors(androidx.compose.ui.graphics.a.d(4278851881L), `$composer`, 6)
                val cardSpacing = 6f
                // cardSpacing is 6f, so RoundedShapes.rounded gets 6 and the h2_2.s call after
                // each card also gets 6; changing it changes both.
                AppCard.card(
                    cardModifier,
                    RoundedShapes.rounded(cardSpacing.dp.value),
                    colors,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                        495432106,
                        AlignmentCardContent(category, data, isAligned, baseBg),
                        `$composer`
                    ),
                    `$composer`,
                    196614,
                    24
                )
                androidx.compose.material3.h2_2.s(cardSpacing, Modifier, `$composer`)
            }
            `$composer`.s(false)
        } else {
            `$composer`.c0(221999334)
            // Only this message is shown when hasData is false, even if alignments has entries.
            ProbabilitySections.LockedPremiumMessage(`$composer`, 0)
            `$composer`.s(false)
        }
        // Runs after either branch, following that branch's s(false).
        `$composer`.s(true)
    }
}
