/*
 * Draws an icon, a second sized element and the CLAIM label inside a row, scaled by a three-step
 * ScreenSize. When locked or claimed is true, a download-style vector is shown with the string
 * "Claim"; it is built once and kept in SharedUi.downloadIcon. Otherwise SharedUi.lockIcon() is
 * shown with "Locked". Both branches then add a 4 to 6 dp element, and the shared tail draws the
 * bold white label in the theme's labelLarge style. Every size comes from the enum ordinal, so
 * ordinal 1 gives a 17 dp icon, a 5 dp element and 12 sp text.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.NoWhenBranchMatchedException
import shared.SharedUi
import sizing.ScreenSize
import vectors.VectorBuilder
import vectors.VectorDefaults

class LockButtonContent(
    val locked: Boolean,
    val claimed: Boolean,
    val size: ScreenSize
) : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // When the masked flag bits equal 16 and H() returns true, only W() is called and nothing
        // is drawn; any other combination runs the full body.
        if (intValue and 81 == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            // Either flag being true selects the download-style icon; the lock icon is used only
            // when both are false.
            if (locked || claimed) {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.c0(88816858)
                var downloadIcon: ImageVector? = SharedUi.downloadIcon
                // The download icon is built on first use and cached afterwards
                if (downloadIcon == null) {
                    // The vector is named "Filled.Download" with a 24 by 24 dp size and a matching
                    // 24 by 24 viewport, so one path unit maps to one dp.
                    val builder = VectorBuilder(
                        "Filled.Download", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f, 0L,
                        0, false, 96
                    )
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidColor(Color.Black)
                    val strokeCap = StrokeCap.Butt
                    val strokeJoin = StrokeJoin.Bevel
                    // The commands below use the 24-unit viewport coordinates, and the collected
                    // path.a is then added with a solid black fill, butt cap and bevel join.
                    val path = androidx.compose.ui.graphics.vector.a()
                    path.h(5.0f, 20.0f)
                    path.e(14.0f)
                    path.l(-2.0f)
                    path.d(5.0f)
                    path.k(20.0f)
                    path.a()
                    path.h(19.0f, 9.0f)
                    path.e(-4.0f)
                    path.k(3.0f)
                    path.d(9.0f)
                    path.l(6.0f)
                    path.d(5.0f)
                    path.g(7.0f, 7.0f)
                    path.f(19.0f, 9.0f)
                    path.a()
                    VectorBuilder.addPath(builder, path.a, fillType, fill, strokeCap, strokeJoin)
                    downloadIcon = builder.build()
                    // Stored in the shared field so later compositions, in this or any other
                    // instance, find it non-null and skip rebuilding the path.
                    SharedUi.downloadIcon = downloadIcon
                }
                // Only ordinals 0, 1 and 2 have sizes (16, 17, 18 dp); any other ordinal throws
                // NoWhenBranchMatchedException, so a new ScreenSize entry needs a case in every
                // when here.
                val modifier: Modifier = androidx.compose.foundation.layout.v1_2.n(
                    Modifier,
                    when (size.ordinal) {
                        0 -> Dp(16f)
                        1 -> Dp(17f)
                        2 -> Dp(18f)
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                androidx.compose.material3.i3_2.a(
                    downloadIcon,
                    "Claim",
                    modifier,
                    Color.White,
                    composerImpl,
                    3120,
                    0
                )
                // Sized from the same ordinal (4, 5 or 6 dp) and placed after the icon, before the
                // label.
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.v1_2.r(
                        Modifier,
                        when (size.ordinal) {
                            0 -> Dp(4f)
                            1 -> Dp(5f)
                            2 -> Dp(6f)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    composerImpl
                )
                // Pairs with c0(88816858); the else branch brackets its calls between c0 with its
                // own key, 87749373, and s(false).
                composerImpl.s(false)
            } else {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.c0(87749373)
                // The lock vector comes from SharedUi.lockIcon() rather than a local null check,
                // with the same 16 to 18 dp size steps as the download icon.
                val lockIcon: ImageVector = SharedUi.lockIcon()
                androidx.compose.material3.i3_2.a(
                    lockIcon,
                    "Locked",
                    androidx.compose.foundation.layout.v1_2.n(
                        Modifier,
                        when (size.ordinal) {
                            0 -> Dp(16f)
                            1 -> Dp(17f)
                            2 -> Dp(18f)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    Color.White,
                    composerImpl,
                    3120,
                    0
                )
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.v1_2.r(
                        Modifier,
                        when (size.ordinal) {
                            0 -> Dp(4f)
                            1 -> Dp(5f)
                            2 -> Dp(6f)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    composerImpl
                )
                composerImpl.s(false)
            }
            // Typography is read through the composer with typographyLocal, and its labelLarge is
            // passed as the style along with explicit white colour, bold weight and 11 to 13 sp
            // size.
            val typographyLocal = androidx.compose.material3.ga_2.a
            val labelLarge: TextStyle =
                ((composer as androidx.compose.runtime.r_2).m(typographyLocal) as Typography).labelLarge
            androidx.compose.material3.u9_2.b(
                "CLAIM",
                null,
                Color.White,
                when (size.ordinal) {
                    0 -> 11.sp
                    1 -> 12.sp
                    2 -> 13.sp
                    else -> throw NoWhenBranchMatchedException()
                },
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
                labelLarge,
                composer,
                196998,
                0,
                65490
            )
        }
    }
}
