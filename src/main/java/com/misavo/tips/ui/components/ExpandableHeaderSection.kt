/*
 * Composes a section from three nested layout nodes: an outer node with top arrangement, a padded
 * clickable header, and inside the header a start-arranged node holding the leading icon and
 * title. The header is followed by a toggle arrow. Below the header, l0_2.b shows or hides the
 * content using expanded and the transitions built here. The class only reads expanded, so
 * flipping it depends on whatever handles onClick composing again with a new value. Each node is
 * opened, has its setters applied and is closed in strict nesting order.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Column with a clickable header row (icon, title, expand/collapse arrow) and animated content below it.
class ExpandableHeaderSection(
    @JvmField val onClick: nb.a<za.y_2>,
    @JvmField val contentPadding: Float,
    @JvmField val expanded: Boolean,
    @JvmField val iconSize: Float,
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val titleFontSize: Long,
    @JvmField val model: ma.d_2,
    @JvmField val content: nb.e_2
) : kotlin.jvm.internal.l_2(2), nb.e_2 {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as androidx.compose.runtime.n_2
        // Composing is skipped, with W() run instead, only when changed masked with 0xb equals 2
        // and H() is true. For example, changed 2 gives 2 and may skip, while changed 3 gives 3
        // and composes.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            val companion = Modifier.Companion
            val fillWidth = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
            val expanded = this.expanded
            val icon = this.icon
            val title = this.title
            val titleFontSize = this.titleFontSize
            val arrangement = Arrangement
            val top = arrangement.Top
            // Everything a node needs is gathered before the node is opened. That means the
            // measure policy, the P key hash, the locals from o() and the modifier passed through
            // r5.f_2.O0.
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(top, androidx.compose.ui.b_2.n, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.r_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = r5.f_2.O0(composer, fillWidth)
            val constructor = r1.k_2.b
            val hasApplier = composerImpl.a is androidx.compose.runtime.f_2
            // hasApplier is computed once and reused for all three nodes. When the applier is not
            // a runtime.f_2, k_2.G() is called before the node is opened.
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            // O decides between calling n with r1.k_2.b and calling p0. Either way, the same
            // setters run next in the same order.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composer, columnLocals, setLocals)
            val setKeyHash = r1.k_2.g
            // The key hash setter runs only when O is set or when eb.h_2.s reports that R()
            // differs from the saved hash.
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), columnKeyHash)) {
                a9.e4_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composer, columnModifier, setModifier)
            val columnScope = androidx.compose.foundation.layout.o0_2.a
            // onClick is given only to the header's modifier chain, together with contentPadding.
            // The arrow icon further down receives no click argument of its own.
            val headerModifier = androidx.compose.foundation.layout.b_2.B(
                androidx.compose.foundation.r_2.m(
                    androidx.compose.foundation.layout.v1_2.f(companion, 1.0f), false, null, onClick, 7
                ),
                contentPadding
            )
            val spaceBetween = arrangement.SpaceBetween
            val centerVertically: BiasAlignment.Vertical = androidx.compose.ui.b_2.l
            val headerPolicy = androidx.compose.foundation.layout.o1_2.a(spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.o()
            val headerMaterialized = r5.f_2.O0(composer, headerModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, headerLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), headerKeyHash)) {
                a9.e4_2.w(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, headerMaterialized, setModifier)
            val titleRowPolicy = androidx.compose.foundation.layout.o1_2.a(arrangement.Start, centerVertically, composer, 48)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocals = composerImpl.o()
            val titleRowModifier = r5.f_2.O0(composer, companion)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, titleRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, titleRowLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), titleRowKeyHash)) {
                a9.e4_2.w(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, titleRowModifier, setModifier)
            val iconTint = la.a.z
            val size = iconSize
            // The leading icon and the toggle arrow both take iconSize, so changing it resizes
            // both.
            androidx.compose.material3.i3_2.a(icon, null, androidx.compose.foundation.layout.v1_2.n(companion, size), iconTint, composer, 3120, 0)
            a9.e4_2.v(12, companion, composer)
            val typographyLocal = ga_2.a
            // The title style comes from titleMedium of the current Typography. White and
            // titleFontSize are passed as separate arguments next to it.
            val titleMedium: TextStyle = ((composer as androidx.compose.runtime.r_2).m(typographyLocal) as Typography).titleMedium
            androidx.compose.material3.u9_2.b(title, null, Color.White, titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 384, 0, 65522)
            // Closes the title row. The next s(true) closes the header and the last one closes the
            // outer node, so any added opening needs a matching close in the right place.
            composerImpl.s(true)
            var toggleIcon: ImageVector?
            if (expanded) {
                // Builds the ExpandLess arrow once and caches it.
                toggleIcon = ab.h0.e
                if (toggleIcon == null) {
                    // The path sits in a 24 by 24 viewport at 24 dp. It is built only while
                    // ab.h0.e is null, and every later composition of any instance reuses the
                    // stored vector.
                    val builder = i1.e_2("Filled.ExpandLess", Dp.constructor_impl(24.0f), Dp.constructor_impl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96)
                    val pathFillType = i1.m_2.c
                    val blackColor = Color.Black
                    val solidColor = SolidColor(blackColor, null)
                    val strokeCap = StrokeCap.Butt
                    val strokeJoin = StrokeJoin.Bevel
                    val arrayList = ArrayList<PathNode>(32)
                    // Traces an upward chevron. It starts at the apex 12,8, goes to 6,14, then
                    // 7.41,15.41, then 12,10.83, then 16.59,15.41, then 18,14, and closes.
                    arrayList.add(PathNode.MoveTo(12.0f, 8.0f))
                    arrayList.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                    arrayList.add(PathNode.RelativeLineTo(1.41f, 1.41f))
                    arrayList.add(PathNode.LineTo(12.0f, 10.83f))
                    arrayList.add(PathNode.RelativeLineTo(4.59f, 4.58f))
                    arrayList.add(PathNode.LineTo(18.0f, 14.0f))
                    arrayList.add(PathNode.Close)
                    i1.e_2.a(builder, arrayList, pathFillType, solidColor, strokeCap, strokeJoin)
                    toggleIcon = builder.b()
                    ab.h0.e = toggleIcon
                }
            } else {
                // Builds the ExpandMore arrow once and caches it.
                toggleIcon = eb.h_2.j
                if (toggleIcon == null) {
                    // Stored in eb.h_2.j, a slot separate from the ExpandLess arrow. Each arrow is
                    // therefore built on first need and reused however often expanded flips.
                    val builder = i1.e_2("Filled.ExpandMore", Dp.constructor_impl(24.0f), Dp.constructor_impl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96)
                    val pathFillTypeMore = i1.m_2.c
                    val blackColorMore = Color.Black
                    val solidColorMore = SolidColor(blackColorMore, null)
                    val strokeCapMore = StrokeCap.Butt
                    val strokeJoinMore = StrokeJoin.Bevel
                    val pathList = ArrayList<PathNode>(32)
                    // Mirror of the upward path. From 16.59,8.59 it goes down to the tip at
                    // 12,13.17, then to 7.41,8.59 and 6,10, then by relative moves to 12,16 and
                    // 18,10, and closes.
                    pathList.add(PathNode.MoveTo(16.59f, 8.59f))
                    pathList.add(PathNode.LineTo(12.0f, 13.17f))
                    pathList.add(PathNode.LineTo(7.41f, 8.59f))
                    pathList.add(PathNode.LineTo(6.0f, 10.0f))
                    pathList.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                    pathList.add(PathNode.RelativeLineTo(6.0f, -6.0f))
                    pathList.add(PathNode.Close)
                    i1.e_2.a(builder, pathList, pathFillTypeMore, solidColorMore, strokeCapMore, strokeJoinMore)
                    toggleIcon = builder.b()
                    eb.h_2.j = toggleIcon
                }
            }
            // Only the arrow carries a content description; the leading icon passes null.
            val description = if (expanded) "Collapse" else "Expand"
            val colorFinal = Color.White
            androidx.compose.material3.i3_2.a(toggleIcon, description, androidx.compose.foundation.layout.v1_2.n(companion, size), colorFinal, composer, 3072, 0)
            composerImpl.s(true)
            // Enter and exit are each two transitions joined with plus, and both are rebuilt on
            // every run of this body.
            val finalEnterDefault: EnterTransition = androidx.compose.animation.n1_2.d(null, null, 15)
                .plus(androidx.compose.animation.n1_2.e(null, 3))
            val finalExitDefault: ExitTransition = androidx.compose.animation.n1_2.k(null, null, 15)
                .plus(androidx.compose.animation.n1_2.f(null, 3))
            val content = this.content
            val model = this.model
            // expanded drives visibility. model and content are handed to j0_2, and the wrapped
            // result under a fixed key becomes the animated body inside columnScope.
            androidx.compose.animation.l0_2.b(
                columnScope, expanded, null, finalEnterDefault, finalExitDefault, null,
                s0.t_2.b(729457250, androidx.compose.animation.j0_2(9, model, content), composer), composer, 1600518, 18
            )
            composerImpl.s(true)
        }
        return za.y_2.a
    }
}
