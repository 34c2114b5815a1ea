/*
 * Emits a title string and a subtitle string as two bold texts inside one node, whose policy
 * combines Arrangement.Center with b_2.l. The title is white in titleMedium and the subtitle is
 * black in titleSmall, with a call given 4 dp between them. Node setup follows the same order as
 * the other components here: applier check, g0, then n(nodeFactory) or p0(), then measure policy,
 * local map, key hash and modifier.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import helpers.ComposeHelpers
import modifiers.ComposedModifiers
import node.NodeSetters

/**
 * Content composable for the title/subtitle row.
 */
class TitleSubtitleContent(
    private val title: String,
    private val subtitle: String
) :
    Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int) {
        val `$composer` = p1 as androidx.compose.runtime.r_2
        val `$changed` = p2
        // This function has no scope parameter, so $changed is the second argument and the test
        // uses 11 and 2; when it holds and H() returns true, W() runs and nothing is emitted.
        if ((`$changed` and 11) == 2 && `$composer`.H()) {
            `$composer`.W()
            return
        }

        val centerVertically = androidx.compose.ui.b_2.l
        val center = Arrangement.Center
        // 12 dp and 6 dp reach b_2.C as two separate values, 12f and 6f once .value is taken.
        val modifier = androidx.compose.foundation.layout.b_2.C(Modifier, 12.dp.value, 6.dp.value)
        val rowPolicy = androidx.compose.foundation.layout.o1_2.a(center, centerVertically, `$composer`, 54)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.o()
        val rowModifier = ComposedModifiers.materialize(`$composer`, modifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Any applier that is not f_2 stops here with NullPointerException, unless k_2.G() throws
        // first.
        if (`$composer`.a !is androidx.compose.runtime.f_2) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        `$composer`.g0()
        if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
        androidx.compose.runtime.t_2.z(`$composer`, rowPolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.t_2.z(`$composer`, localMap, NodeSetters.setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is reapplied only when O is set or R() differs from the value
        // read from P.
        if (`$composer`.O || `$composer`.R() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.t_2.z(`$composer`, rowModifier, NodeSetters.setModifier)

        val localTypography = ga_2.a
        val titleMedium = (`$composer`.m(localTypography) as Typography).titleMedium
        // The composer flag 196992 is passed to both text calls in this function.
        androidx.compose.material3.u9_2.b(
            title,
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
            196992,
            0,
            65498
        )
        androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.v1_2.r(Modifier, 4.dp.value),
            `$composer`
        )
        // Typography is read through `$composer`.m a second time with the same ga_2.a key rather
        // than by reusing the first result.
        val titleSmall = (`$composer`.m(localTypography) as Typography).titleSmall
        androidx.compose.material3.u9_2.b(
            subtitle,
            null,
            Color.Black.value.toLong(),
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
            titleSmall,
            `$composer`,
            196992,
            0,
            65498
        )
        // No c0 call opens a branch in this function, so this single s(true) is the only closing
        // call.
        `$composer`.s(true)
    }
}
