/*
 * Draws the background behind a swipeable item from the dismissDirection of the given m8_2 value,
 * whose ordinal picks both the fill colour and the content block that is emitted. Ordinal 0 gives
 * Color.Red with ComposeStateUtils.deleteIcon() and white "DELETE" text. Ordinal 1 gives
 * Color.Green with RestoreIcon.vector() and black "RESTORE" text. Any other ordinal gives
 * Color.Transparent with nothing inside. Each action block nests node setups in one fixed order:
 * g0, then n(nodeFactory) when O is set or p0() otherwise, then measure policy, local map,
 * composite key hash and modifier through the NodeSetters values. Because the colour and the
 * content switch on the same ordinal, a new direction needs a case in both.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.work.scheduling.ComposeStateUtils
import helpers.ComposeHelpers
import modifiers.ComposedModifiers
import node.NodeSetters
import restoreicon.RestoreIcon

/** Renders filled swipe action sections (left/right). */
class SwipeActionBackground(
    private val dismissValue: androidx.compose.material3.m8_2
) : Function3<RowScope, androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: RowScope, p2: androidx.compose.runtime.n_2, p3: Int) {
        val `$composer` = p2 as androidx.compose.runtime.r_2
        val `$changed` = p3
        // When the masked $changed value is 16 and H() returns true, W() is called and nothing
        // below runs for this call.
        if ((`$changed` and 81) == 16 && `$composer`.H()) {
            `$composer`.W()
            return
        }

        // Worked example: ordinal 1 yields Color.Green here and selects the RESTORE block below;
        // an ordinal of 2 or more yields Color.Transparent and the empty else block.
        val color = when (dismissValue.dismissDirection.ordinal) {
            0 -> Color.Red
            1 -> Color.Green
            else -> Color.Transparent
        }.value.toLong()

        // fillMaxSize starts the chain built below; the colour and ComposeStateUtils.defaultShape
        // are applied to it before the 16 dp call wraps the result.
        val fillMaxSize = androidx.compose.foundation.layout.v1_2.c
        Modifier.then(fillMaxSize)
        val modifier = androidx.compose.foundation.layout.b_2.D(
            androidx.compose.foundation.r_2.e(
                fillMaxSize,
                color,
                ComposeStateUtils.defaultShape
            ),
            16.dp.value,
            0f,
            2
        )
        // boxAlign is built from b_2.f with false and becomes the measure policy of the outer
        // node.
        val boxAlign = androidx.compose.foundation.layout.e0_2.e(
            androidx.compose.ui.b_2.f,
            false
        )
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.o()
        val modifier2 = ComposedModifiers.materialize(
            `$composer`,
            modifier
        )
        val nodeFactory = NodeSetters.nodeFactory
        // The applier type is checked once here, and the Boolean is reused before each nested
        // node, so every check in one call gives the same answer. A failing check throws
        // NullPointerException unless k_2.G() throws first.
        val hasValidApplier = `$composer`.a is androidx.compose.runtime.f_2
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }

        // Box node holding the colored background
        `$composer`.g0()
        // A new node is made from nodeFactory only when O is true; otherwise p0() is called, and
        // the setters below run in both cases.
        if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        androidx.compose.runtime.t_2.z(`$composer`, boxAlign, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        androidx.compose.runtime.t_2.z(`$composer`, localMap, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash read from P before g0() is compared with R();
        // ComposeHelpers.updateCompositeKeyHash runs only when O is set or the two differ.
        if (`$composer`.O || `$composer`.R() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(
                compositeKeyHash,
                `$composer`,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        val setModifier = NodeSetters.setModifier
        androidx.compose.runtime.t_2.z(`$composer`, modifier2, setModifier)

        // This switches on the same ordinal as the colour choice above, so the fill and the block
        // drawn inside always agree within one call.
        when (dismissValue.dismissDirection.ordinal) {
            0 -> {
                // Each branch passes its own key to c0. The two action branches close with h2_2.u,
                // while the empty branch closes with s(false).
                `$composer`.c0(-929102106)
                val rowModifier = androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f)
                // Arrangement.Start here and Arrangement.End in the restore block are the only
                // layout difference between the two action blocks; both also pass b_2.l and 54.
                val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                    Arrangement.Start,
                    androidx.compose.ui.b_2.l,
                    `$composer`,
                    54
                )
                val rowKeyHash = `$composer`.P
                val rowLocalMap = `$composer`.o()
                val rowMaterialized = ComposedModifiers.materialize(`$composer`, rowModifier)
                if (!hasValidApplier) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                `$composer`.g0()
                if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
                androidx.compose.runtime.t_2.z(`$composer`, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(`$composer`, rowLocalMap, setLocalMap)
                if (`$composer`.O || `$composer`.R() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, `$composer`, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(`$composer`, rowMaterialized, setModifier)
                val centerHorizontally = androidx.compose.ui.b_2.o
                // The inner policy pairs Arrangement.Center with b_2.o and is set on a node whose
                // modifier is plain Modifier.
                val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                    Arrangement.Center,
                    centerHorizontally,
                    `$composer`,
                    54
                )
                val columnKeyHash = `$composer`.P
                val columnLocalMap = `$composer`.o()
                val columnMaterialized = ComposedModifiers.materialize(`$composer`, Modifier)
                // Reuses the applier result computed before the outer node instead of reading
                // `$composer`.a again.
                if (!hasValidApplier) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                `$composer`.g0()
                if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
                androidx.compose.runtime.t_2.z(`$composer`, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(`$composer`, columnLocalMap, setLocalMap)
                if (`$composer`.O || `$composer`.R() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, `$composer`, columnKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(`$composer`, columnMaterialized, setModifier)
                // The icon gets 40 dp through v1_2.n and a White tint; the string "Delete" passed
                // beside the vector is separate from the visible "DELETE" label.
                val vector = ComposeStateUtils.deleteIcon()
                val iconTint = Color.White.value.toLong()
                androidx.compose.material3.i3_2.a(
                    vector,
                    "Delete",
                    androidx.compose.foundation.layout.v1_2.n(Modifier, 40.dp.value),
                    iconTint,
                    `$composer`,
                    3504,
                    0
                )
                // A 4 dp value through v1_2.h is emitted between the icon and the label.
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.v1_2.h(Modifier, 4.dp.value),
                    `$composer`
                )
                val textColor = Color.White.value.toLong()
                val weight = FontWeight.Bold
                val localTypography = ga_2.a
                // The label is bold, white and styled with headlineSmall from the Typography read
                // through `$composer`.m; the cast throws if that local holds another type.
                androidx.compose.material3.u9_2.b(
                    "DELETE",
                    null,
                    textColor,
                    0L,
                    null,
                    weight,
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
                    (`$composer`.m(localTypography) as Typography).headlineSmall,
                    `$composer`,
                    196998,
                    0,
                    65498
                )
                // Ends the delete block after the label; the restore block passes the same three
                // Boolean arguments.
                androidx.compose.material3.h2_2.u(`$composer`, true, true, false)
            }
            1 -> {
                `$composer`.c0(-927658684)
                val rowModifier = androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f)
                val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                    Arrangement.End,
                    androidx.compose.ui.b_2.l,
                    `$composer`,
                    54
                )
                val rowKeyHash = `$composer`.P
                val rowLocalMap = `$composer`.o()
                val rowMaterialized = ComposedModifiers.materialize(`$composer`, rowModifier)
                if (!hasValidApplier) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                `$composer`.g0()
                if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
                androidx.compose.runtime.t_2.z(`$composer`, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(`$composer`, rowLocalMap, setLocalMap)
                if (`$composer`.O || `$composer`.R() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, `$composer`, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(`$composer`, rowMaterialized, setModifier)
                val centerHorizontally = androidx.compose.ui.b_2.o
                val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                    Arrangement.Center,
                    centerHorizontally,
                    `$composer`,
                    54
                )
                val columnKeyHash = `$composer`.P
                val columnLocalMap = `$composer`.o()
                val columnMaterialized = ComposedModifiers.materialize(`$composer`, Modifier)
                if (!hasValidApplier) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                `$composer`.g0()
                if (`$composer`.O) `$composer`.n(nodeFactory) else `$composer`.p0()
                androidx.compose.runtime.t_2.z(`$composer`, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(`$composer`, columnLocalMap, setLocalMap)
                if (`$composer`.O || `$composer`.R() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, `$composer`, columnKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(`$composer`, columnMaterialized, setModifier)
                // RestoreIcon.vector() takes the place of ComposeStateUtils.deleteIcon(); size,
                // tint and spacing match the delete block.
                val vector = RestoreIcon.vector()
                val iconTint = Color.White.value.toLong()
                androidx.compose.material3.i3_2.a(
                    vector,
                    "Restore",
                    androidx.compose.foundation.layout.v1_2.n(Modifier, 40.dp.value),
                    iconTint,
                    `$composer`,
                    3504,
                    0
                )
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.v1_2.h(Modifier, 4.dp.value),
                    `$composer`
                )
                // Black text on the green fill, where the delete block uses white text on red.
                val textColor = Color.Black.value.toLong()
                val weight = FontWeight.Bold
                val localTypography = ga_2.a
                androidx.compose.material3.u9_2.b(
                    "RESTORE",
                    null,
                    textColor,
                    0L,
                    null,
                    weight,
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
                    (`$composer`.m(localTypography) as Typography).headlineSmall,
                    `$composer`,
                    196998,
                    0,
                    65498
                )
                androidx.compose.material3.h2_2.u(`$composer`, true, true, false)
            }
            else -> {
                // For any ordinal other than 0 or 1, nothing is emitted between c0 and s(false),
                // which leaves only the transparent outer node.
                `$composer`.c0(-926285415)
                `$composer`.s(false)
            }
        }
        // Runs after every branch of the when, including the empty one.
        `$composer`.s(true)
    }
}
