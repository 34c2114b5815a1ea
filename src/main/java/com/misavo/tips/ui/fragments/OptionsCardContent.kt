/*
 * Draws the options summary as a column: a bold title with the option count, then at most one hint
 * line chosen by the count and showHint. invoke emits the column node by hand, setting its measure
 * policy, composition locals, key hash and modifier before adding any children, and closes it with
 * endNode. Each hint branch sits in its own replace group, so moving between branches swaps the
 * content rather than reusing the other branch's slots.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.PellaDexStyle

class OptionsCardContent(
    private val theme: PellaDexStyle,
    private val optionsCount: Int,
    private val showHint: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Returns early when the changed flags show that no input needs recomposing and the
        // composer allows skipping, which keeps the earlier output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column node laid out top to bottom, aligned to the start
        val columnModifier = androidx.compose.foundation.layout.b_2.B(Modifier, theme.spacing * 2)
        val measurePolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, Alignment.Start, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = r5.f_2.O0(composer, columnModifier)
        val nodeFactory = r1.k_2.b
        if (composer.applier !is Applier<*>) {
            kotlin.jvm.internal.k_2.G()
        }
        // Starts the column node: a new node is created on first composition, while inserting, and
        // the existing one is reused after that.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.t_2.z(composer, measurePolicy, r1.k_2.f)
        androidx.compose.runtime.t_2.z(composer, localMap, r1.k_2.e)
        val setCompositeKeyHash = r1.k_2.g
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash causes no update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            a9.e4_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, materializedModifier, r1.k_2.d)

        // Title text built from optionsCount, so 3 gives "OPTIONS SELECTED: 3", drawn bold at the
        // theme title size.
        androidx.compose.material3.u9_2.b(
            "OPTIONS SELECTED: $optionsCount",
            null,
            androidx.compose.ui.graphics.a.d(4294498376L),
            theme.titleFontSize,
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
            null,
            composer,
            196992,
            0,
            131026,
        )
        val spacing = theme.spacing
        // The hint only shows for the single default option
        if (optionsCount == 1 && showHint.value) {
            composer.startReplaceGroup(-476034243)
            val fontSize = theme.bodyFontSize
            val hintColor = Color.White.copy(alpha = 0.7f)
            androidx.compose.material3.u9_2.b(
                "DEFAULT: FULL TIME 1X2 RESULT ONLY",
                androidx.compose.foundation.layout.b_2.F(Modifier, 0.0f, spacing / 2, 0.0f, 0.0f, 13),
                hintColor,
                fontSize,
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
                390,
                0,
                131056,
            )
            composer.endReplaceGroup()
        } else if (optionsCount > 0) {
            composer.startReplaceGroup(-475524789)
            val fontSize = theme.bodyFontSize
            val hintColor = Color.White.copy(alpha = 0.7f)
            androidx.compose.material3.u9_2.b(
                "Markets enabled across multiple categories",
                androidx.compose.foundation.layout.b_2.F(Modifier, 0.0f, spacing / 2, 0.0f, 0.0f, 13),
                hintColor,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                i2.i_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                390,
                0,
                130544,
            )
            composer.endReplaceGroup()
        } else {
            // An empty group for zero or negative counts keeps the group sequence the same shape
            // as in the other branches.
            composer.startReplaceGroup(-474982785)
            composer.endReplaceGroup()
        }
        // Closes the node begun by startReusableNode, so the title and hint above become its
        // children.
        composer.endNode()
    }
}
