/*
 * Emits a block into the composition: a column padded by 10 dp holds a row with either an image
 * plus an icon drawn over it or a lone icon, followed by the label or title, then an optional
 * subtitle, then the title on its own line. The class is itself a two-argument function of the
 * composer and an int, so an instance carrying its five constructor values can be handed wherever
 * such content is expected. Each node is opened with composer.g0 and closed with composer.s(true),
 * and each c0 group is closed with composer.s(false), in strict nesting order.
 */
package com.misavo.tips.ui.chat

import app.match.sync.e4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.misavo.mpesa.ui.ModifierHelpers
import com.misavo.tips.R

/**
 * imageUrl decides which header branch runs, label falls back to title, and imageLoader is only
 * passed through to ab.h0.b for the thumbnail.
 */
class CollectionPreferences(
    val subtitle: String?,
    val title: String,
    val imageUrl: String?,
    val label: String?,
    val imageLoader: w5.i_2
) : (n_2, Int) -> Unit {
    override fun invoke(p0: n_2, p1: Int) {
        val composer = p0 as r_2
        // 0xb keeps bits 0, 1 and 3 of p1, and only a result of exactly 2 counts: p1 = 2 gives 2,
        // while p1 = 10 gives 10; with H() also returning true, only W() runs and nothing is
        // emitted.
        val realChanged = (p1 and 0xb) == 2
        if (realChanged && composer.H()) {
            composer.W()
        } else {
            val companion = Modifier.Companion
            // Only the outer column gets the 10 dp modifier; the row and the image box start again
            // from the bare companion.
            val paddingContainerModifier = androidx.compose.foundation.layout.b_2.B(companion, Dp(10f))
            // Outer column: header row, optional subtitle, then the title line
            val lambda1 = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, androidx.compose.ui.b_2.n, p0, 0)
            val localDensity = composer.P
            val localValue2 = composer.o()
            val modifierSource = r5.f_2.O0(p0, paddingContainerModifier)
            val nodeComposeNode4 = r1.k_2.b
            // isNode2 is reused for the two later node checks; when composer.a is not an f_2 the
            // method calls k_2.G() and throws NullPointerException before any node is opened.
            val isNode2 = composer.a is androidx.compose.runtime.f_2<*>
            if (!isNode2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            // The same sequence follows for the row and the image box: create the node or call
            // p0(), then set the measure policy, the locals, the conditional key update and the
            // modifier.
            if (composer.O) {
                composer.n(nodeComposeNode4)
            } else {
                composer.p0()
            }
            val nodeComposeNode3 = r1.k_2.f
            t_2.z(p0, lambda1, nodeComposeNode3)
            val nodeComposeNode2 = r1.k_2.e
            t_2.z(p0, localValue2, nodeComposeNode2)
            // e4_2.w runs only when composer.O is true or eb.h_2.s(composer.R(), localDensity)
            // returns false, with localDensity read from composer.P before the node was opened.
            if (composer.O || !eb.h_2.s(composer.R(), localDensity)) {
                e4_2.w(localDensity, composer, localDensity, r1.k_2.g)
            }
            val nodeComposeNode1 = r1.k_2.d
            t_2.z(p0, modifierSource, nodeComposeNode1)

            // Header row: thumbnail or icon, followed by the label
            val rowMeasurePolicy = androidx.compose.foundation.layout.o1_2.a(Arrangement.spacedBy(Dp(6f)), androidx.compose.ui.b_2.l, p0, 54)
            val localDensity2 = composer.P
            val localValue3 = composer.o()
            val col2Modifier = r5.f_2.O0(p0, companion)
            if (!isNode2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.O) {
                composer.n(nodeComposeNode4)
            } else {
                composer.p0()
            }
            t_2.z(p0, rowMeasurePolicy, nodeComposeNode3)
            t_2.z(p0, localValue3, nodeComposeNode2)
            if (composer.O || !eb.h_2.s(composer.R(), localDensity2)) {
                e4_2.w(localDensity2, composer, localDensity2, r1.k_2.g)
            }
            t_2.z(p0, col2Modifier, nodeComposeNode1)
            val imageUrlStr = imageUrl
            // Any non-null imageUrl takes this branch, and the string goes to ab.h0.b unchanged.
            if (imageUrlStr != null) {
                // Image thumbnail with the icon drawn over it
                composer.c0(468263948)
                val image1Modifier = androidx.compose.foundation.layout.v1_2.n(companion, Dp(18f))
                val contentAlignment = androidx.compose.ui.b_2.f
                val image = androidx.compose.foundation.layout.e0_2.e(contentAlignment, false)
                val expr7 = composer.P
                val ls5 = composer.o()

                val imgModifierSource = r5.f_2.O0(p0, image1Modifier)
                if (!isNode2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.O) {
                    composer.n(nodeComposeNode4)
                } else {
                    composer.p0()
                }
                t_2.z(p0, image, nodeComposeNode3)
                t_2.z(p0, ls5, nodeComposeNode2)
                if (composer.O || !eb.h_2.s(composer.R(), expr7)) {
                    e4_2.w(expr7, composer, expr7, r1.k_2.g)
                }
                t_2.z(p0, imgModifierSource, nodeComposeNode1)
                // ic_image fills both the sixth and seventh arguments, and the image uses the same
                // 18 dp size as the box, with the 14 dp icon at 60% white following inside that
                // box.
                ab.h0.b(
                    imageUrlStr,
                    null,
                    imageLoader,
                    ModifierHelpers.rounded(4, androidx.compose.foundation.layout.v1_2.n(companion, Dp(18f))),
                    null,
                    r5.f_2.V0(R.drawable.ic_image, p0),
                    r5.f_2.V0(R.drawable.ic_image, p0),
                    null,
                    null,
                    null,
                    p0,
                    2359856,
                    0,
                    32656
                )
                val colorSource = Color.White.copy(alpha = 0.6f)
                androidx.compose.material3.i3_2.a(
                    ab.h0.Y(),
                    null,
                    androidx.compose.foundation.layout.v1_2.n(companion, Dp(14f)),
                    colorSource,
                    p0,
                    3504,
                    0
                )

                // s(true) closes the 18 dp box and s(false) closes the 468263948 group; the else
                // branch has no box, so it closes only its group.
                composer.s(true)
                composer.s(false)
            } else {
                composer.c0(469287134)
                androidx.compose.material3.i3_2.a(
                    ab.h0.Y(),
                    null,
                    androidx.compose.foundation.layout.v1_2.n(companion, Dp(18f)),
                    Color.White.copy(alpha = 0.6f),
                    p0,
                    3504,
                    0
                )
                composer.s(false)
            }
            val displayText = label
            val displayLabel = title
            // Example: label "A" with title "B" shows "A" here; a null label shows "B", so the
            // title then appears both in the row and on the last line.
            val str = displayText ?: displayLabel
            // Only this header text takes its color from the packed long through graphics.a.d; the
            // other texts derive theirs from Color.White with an alpha.
            val textColor = androidx.compose.ui.graphics.a.d(4286232831L)
            u9_2.b(
                str,
                null,
                textColor,
                ab.h0.c0(13),
                null,
                FontWeight.Medium,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                p0,
                200064,
                3120,
                120786
            )

            // Closes the header row, so everything after it is placed in the outer column beneath
            // the row.
            composer.s(true)

            // The group opens even when subtitle is null, so the s(false) below always pairs with
            // it.
            composer.c0(-1053096727)
            val subtitle = this.subtitle
            if (subtitle != null) {
                androidx.compose.material3.h2_2.s(4, companion, p0)
                // Compared with the title call below, the subtitle passes 2 rather than 1 in the
                // fourteenth argument and uses 75% white rather than 50%.
                u9_2.b(
                    subtitle,
                    null,
                    Color.White.copy(alpha = 0.75f),
                    ab.h0.c0(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    null,
                    p0,
                    3456,
                    3120,
                    120818
                )
            }

            composer.s(false)

            // h2_2.s(4, companion, p0) precedes the title whether or not a subtitle was shown, so
            // the last line always gets the same leading call.
            androidx.compose.material3.h2_2.s(4, companion, p0)
            u9_2.b(
                title,
                null,
                Color.White.copy(alpha = 0.5f),
                ab.h0.c0(11),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                p0,
                3456,
                3120,
                120818
            )
            // Closes the outer column opened at the start, leaving the three node opens in this
            // path matched by three s(true) calls.
            composer.s(true)
        }
    }
}
