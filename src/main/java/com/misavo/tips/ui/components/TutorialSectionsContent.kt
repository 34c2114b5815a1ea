/*
 * Builds a tutorial panel as a composable function object: an outer column holds a header row, a
 * card that fills the leftover height, and a full-width button. The header row pairs a menu-book
 * vector icon with a title column showing a bold heading and a subtitle that counts sections and
 * slides. The card's content is handed to TutorialSectionsList and the button's label to
 * ActionButtonContent, so many constructor values only pass through. Each of the three layout
 * nodes is opened by the same fixed call sequence on the composer, and the icon is shared across
 * calls through the static field j0_2.e.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.g8_2
import androidx.compose.material3.ga_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.ui.UiUtils
import app.work.scheduling.j0_2
import kotlin.jvm.internal.Lambda
import app.layout.CardSize
import app.theme.AppColors
import proto.d0_2

/**
 * sectionTitle, cardRadius, bodyPadding, slideSpacing, slideSize, backgroundColor and
 * onSlideSelected only go to TutorialSectionsList. sections, sectionSlides, category and
 * sectionPadding are used here and also forwarded. buttonColor only reaches ActionButtonContent.
 */
class TutorialSectionsContent(
    val headerSpacing: Float,
    val footerSpacing: Float,
    val onClick: () -> Unit,
    val iconSize: Float,
    val sectionPadding: Float,
    val titleColor: TextUnit,
    val sectionSlides: Map<*, *>,
    val sections: List<*>,
    val category: CardSize,
    val cardRadius: Float,
    val sectionTitle: String,
    val bodyPadding: Float,
    val onSlideSelected: (Any?) -> Unit,
    val slideSpacing: Float,
    val slideSize: Float,
    val backgroundColor: Long,
    val buttonColor: Long
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        // The body is bypassed only when changed masked with 11 equals 2 and H() is true, and then
        // W() is the only call. For example, changed 6 gives 6 and 11 = 2, so the body can be
        // bypassed, while changed 3 gives 3 and always builds the layout.
        if ((changed and 11) == 2 && (composer as r_2).H()) {
            (composer as r_2).W()
        } else {
            // Outer column
            val modifier = androidx.compose.foundation.layout.b_2.B(Modifier, headerSpacing)
            val alignment = androidx.compose.ui.b_2.o
            val columnPolicy = m0_2.a(Arrangement.Top, alignment, composer, 48)
            val composerImpl = composer as r_2
            // The key hash P is read before g0() opens the node and is compared with R() later.
            // Each nested node reads its own copy in the same way.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = r5.f_2.O0(composer, modifier)
            val nodeFactory = r1.k_2.b
            // validApplier is computed once and checked before each of the three nodes. When it is
            // false, k_2.G() runs before the node calls go on.
            val validApplier = composerImpl.a is androidx.compose.runtime.f_2
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            // Branching on O picks n(nodeFactory) or p0(). The same nodeFactory and r1.k_2 setter
            // values are reused for the row and the text column.
            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()
            val setMeasurePolicy = r1.k_2.f
            // Every node applies policy, locals, key hash and modifier in this fixed order. The
            // key hash is written only when O is true or R() differs from the hash read earlier.
            androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composer, columnLocals, setLocals)
            val setKeyHash = r1.k_2.g
            if (composerImpl.O || composerImpl.R() != columnKeyHash) {
                a9.e4_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composer, columnModifier, setModifier)

            // Header row
            val columnScope = o0_2.a
            // columnScope from the line above lets the card use Modifier.weight(1f), so the card
            // takes the outer column's height left over after the header row and the button.
            val alignment2 = androidx.compose.ui.b_2.l
            // Only the fourth spacing argument of F gets a value, headerSpacing; the other three
            // are 0.
            val rowPadding = androidx.compose.foundation.layout.b_2.F(Modifier, 0.0f, 0.0f, 0.0f, headerSpacing, 7)
            val rowPolicy = o1_2.a(Arrangement.Start, alignment2, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowModifier = r5.f_2.O0(composer, rowPadding)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()
            androidx.compose.runtime.t_2.z(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                a9.e4_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, rowModifier, setModifier)

            // The Filled.MenuBook icon is built once and cached
            var menuBook: ImageVector? = j0_2.e
            if (menuBook == null) {
                // The builder is named Filled.MenuBook and spans 24 by 24 dp with a 24 by 24
                // viewport, so path coordinates map one to one onto dp.
                val pathBuilder2 = i1.e_2(
                    "Filled.MenuBook", Dp(24.0f), Dp(24.0f),
                    24.0f, 24.0f, 0L, 0, false, 96
                )
                val fillType = i1.m_2.c
                val fill = SolidColor(Color.Black)
                val strokeCap = StrokeCap.Butt
                val strokeJoin = StrokeJoin.Bevel
                // The first path holds two subpaths, starting at (21, 5) and (21, 18.5), and each
                // is ended by a(). Its nodes are read from pathBuilder.a only after both are
                // closed.
                val pathBuilder = UiUtils.newPath(21.0f, 5.0f)
                pathBuilder.c(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
                pathBuilder.c(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
                pathBuilder.c(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
                pathBuilder.i(2.45f, 4.9f, 1.0f, 6.0f)
                pathBuilder.l(14.65f)
                pathBuilder.c(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
                pathBuilder.c(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
                pathBuilder.b(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
                pathBuilder.c(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
                pathBuilder.c(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
                pathBuilder.c(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
                pathBuilder.c(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
                pathBuilder.c(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
                pathBuilder.k(6.0f)
                pathBuilder.b(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
                pathBuilder.a()
                pathBuilder.h(21.0f, 18.5f)
                pathBuilder.c(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
                pathBuilder.c(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
                pathBuilder.k(8.0f)
                pathBuilder.c(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
                pathBuilder.c(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
                pathBuilder.k(18.5f)
                pathBuilder.a()
                i1.e_2.a(pathBuilder2, pathBuilder.a, fillType, fill, strokeCap, strokeJoin)
                val fill2 = SolidColor(Color.Black)
                val strokeCap2 = StrokeCap.Butt
                val strokeJoin2 = StrokeJoin.Bevel
                // The other three paths are written directly as PathNode lists, each opening with
                // MoveTo and ending with Close. They share the same fillType and are added to the
                // same builder in order.
                val list = ArrayList<PathNode>(32)
                list.add(PathNode.MoveTo(17.5f, 10.5f))
                list.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                list.add(PathNode.VerticalTo(9.24f))
                list.add(PathNode.CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
                list.add(PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
                list.add(PathNode.RelativeVerticalTo(1.66f))
                list.add(PathNode.CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
                list.add(PathNode.Close)
                i1.e_2.a(pathBuilder2, list, fillType, fill2, strokeCap2, strokeJoin2)
                val fill3 = SolidColor(Color.Black)
                val strokeCap3 = StrokeCap.Butt
                val strokeJoin3 = StrokeJoin.Bevel
                val list2 = ArrayList<PathNode>(32)
                list2.add(PathNode.MoveTo(13.0f, 12.49f))
                list2.add(PathNode.RelativeVerticalTo(1.66f))
                list2.add(PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
                list2.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                list2.add(PathNode.VerticalTo(11.9f))
                list2.add(PathNode.RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
                list2.add(PathNode.CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
                list2.add(PathNode.Close)
                i1.e_2.a(pathBuilder2, list2, fillType, fill3, strokeCap3, strokeJoin3)
                val fill4 = SolidColor(Color.Black)
                val strokeCap4 = StrokeCap.Butt
                val strokeJoin4 = StrokeJoin.Bevel
                val list3 = ArrayList<PathNode>(32)
                list3.add(PathNode.MoveTo(17.5f, 14.33f))
                list3.add(PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
                list3.add(PathNode.RelativeVerticalTo(1.66f))
                list3.add(PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
                list3.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                list3.add(PathNode.RelativeVerticalTo(-1.52f))
                list3.add(PathNode.CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
                list3.add(PathNode.Close)
                i1.e_2.a(pathBuilder2, list3, fillType, fill4, strokeCap4, strokeJoin4)
                // b() finishes the vector, and storing it in j0_2.e makes the null check above
                // fail on later calls.
                menuBook = pathBuilder2.b()
                j0_2.e = menuBook
            }
            // accent is passed to i3_2.a with the icon. It is reused for the button colours at 20%
            // alpha and, with Dp(1f), for border.
            val accent = AppColors.accent
            i3_2.a(menuBook, null, v1_2.n(Modifier, iconSize), accent, composer, 3120, 0)
            // sectionPadding goes through v1_2.r between the icon and the title column, and the
            // same value is later handed to TutorialSectionsList.
            androidx.compose.foundation.layout.b_2.g(v1_2.r(Modifier, sectionPadding), composer)

            // Title column
            val textColumnPolicy = m0_2.a(Arrangement.Top, androidx.compose.ui.b_2.n, composer, 0)
            val textColumnKeyHash = composerImpl.P
            val textColumnLocals = composerImpl.o()
            val textColumnModifier = r5.f_2.O0(composer, Modifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()
            androidx.compose.runtime.t_2.z(composer, textColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, textColumnLocals, setLocals)
            if (composerImpl.O || composerImpl.R() != textColumnKeyHash) {
                a9.e4_2.w(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, textColumnModifier, setModifier)
            val typographyLocal = ga_2.a
            // titleColor is a TextUnit and replaces titleLarge's font size. The heading text is
            // fixed, white and bold.
            val titleStyle = (composerImpl.m(typographyLocal) as Typography).titleLarge.copy(fontSize = titleColor)
            u9_2.b(
                "Tutorial Sections", null, Color.White, 0L, null, FontWeight.Bold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498
            )
            // slideCount comes from sectionSlides.values through ab.s_2.W1, while the section
            // count is sections.size. With 3 sections and a W1 result of 12, the subtitle reads 3
            // sections · 12 slides.
            val slideCount = ab.s_2.W1(sectionSlides.values)
            val subtitle = "${sections.size} sections · $slideCount slides"
            val bodySmall = (composerImpl.m(typographyLocal) as Typography).bodySmall
            // Subtitle size follows category.ordinal: 0 gives 11 sp, 1 gives 12 sp and 2 gives 13
            // sp. Any higher ordinal throws NoWhenBranchMatchedException.
            val subtitleFontSize = when (category.ordinal) {
                0 -> 11.sp
                1 -> 12.sp
                2 -> 13.sp
                else -> throw NoWhenBranchMatchedException()
            }
            val subtitleStyle = bodySmall.copy(fontSize = subtitleFontSize)
            val subtitleColor = Color.White.copy(alpha = 0.6f)
            u9_2.b(
                subtitle, null, subtitleColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65530
            )
            // The two s(true) calls balance the g0() calls of the text column and the header row,
            // so the card and button that follow sit inside the outer column.
            composerImpl.s(true)
            composerImpl.s(true)

            // Card holding the section list
            g8_2.a(
                v1_2.f(
                    with(columnScope) { Modifier.weight(1.0f) },
                    1.0f
                ),
                z.g_2.a(Dp(16f)),
                AppColors.surface.copy(alpha = 0.7f),
                0L,
                0.0f,
                Dp(4f),
                null,
                s0.t_2.b(
                    1964366653, TutorialSectionsList(
                        cardRadius, sections, sectionTitle, bodyPadding, onSlideSelected,
                        slideSpacing, slideSize, sectionPadding, backgroundColor, sectionSlides, category
                    ), composer
                ),
                composer,
                12779904,
                88
            )

            // Action button
            val buttonModifier = v1_2.f(
                v1_2.h(
                    androidx.compose.foundation.layout.b_2.F(Modifier, 0.0f, headerSpacing, 0.0f, 0.0f, 13),
                    footerSpacing
                ),
                1.0f
            )
            val contentPadding = k0_2.a
            // The button colours use accent at 20% alpha, while the card above uses
            // AppColors.surface at 70% alpha.
            val buttonColors = k0_2.a(accent.copy(alpha = 0.2f), 0L, 0L, composer, 14)
            val border = androidx.compose.foundation.r_2.a(accent, Dp(1f))
            val shape = z.g_2.a(Dp(24f))
            // As with the card content, the label lambda is wrapped by s0.t_2.b under a fixed key
            // with the composer. ActionButtonContent receives buttonColor and 0.
            val buttonContent = s0.t_2.b(
                1953669320,
                ActionButtonContent(buttonColor, 0), composer
            )
            d0_2.e(
                onClick, buttonModifier, false, shape, buttonColors, null, border, null, null, buttonContent, composer,
                806879232, 420
            )
            // This last s(true) balances the outer column's g0(), closing the node opened at the
            // start of the body.
            composerImpl.s(true)
        }
    }
}
