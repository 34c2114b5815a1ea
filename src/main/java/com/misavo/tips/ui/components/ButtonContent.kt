/*
 * Draws a button's content for one of six cases chosen by variant. Cases 0, 1 and 2 emit a single
 * bold text whose size goes up by one once width reaches 360. Case 3, case 4 and every other value
 * emit an icon, then a call to a9.e4_2.v with 8, then a bold caption. The untyped invoke casts its
 * three arguments and hands them to the typed invoke, which does all the drawing. Only the two
 * constructor values are kept between calls.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

// Button labels; the variant picks which label is drawn, width selects the icon size or text size.
class ButtonContent(
    width: Float,
    variant: Int
) : kotlin.jvm.internal.l_2(3), nb.f_2<Any?, Any?, Any?, za.y_2> {
    /**
     * Fixed in the constructor and matched by the when. Negative values and anything above 4 fall
     * to else and draw the BET HISTORY content.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Wrapped in Dp and compared against 360 for the text-only variants. For variant 3 and above
     * it is passed with Modifier to v1_2.n, and that result goes to the icon call.
     */
    @JvmField
    val width: Float = width

    fun invoke(scope: RowScope, composer: n_2, changed: Int) {
        when (variant) {
            0 -> {
                // Every branch repeats this guard: it calls W() and draws nothing only when
                // changed masked with 81 equals 16 and H() returns true. For example, changed 16
                // gives 16 and may skip, while changed 17 gives 17 and always draws.
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else {
                    // Widths below 360 give 12, so 320 yields 12 while 360 or 400 yield 13. The
                    // number goes through ab.h0.c0 before reaching the text call.
                    val textSize = if (Dp(width).compareTo(Dp(360.0f)) < 0) 12 else 13
                    u9_2.b("Follow All Users", null, Color.White, ab.h0.c0(textSize), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026)
                }
            }
            1 -> {
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else if (Dp(width).compareTo(Dp(360.0f)) < 0) {
                    u9_2.b("Unfollow All Users", null, Color.White, ab.h0.c0(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026)
                } else {
                    u9_2.b("Unfollow All Users", null, Color.White, ab.h0.c0(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026)
                }
            }
            2 -> {
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else {
                    // Same 360 threshold, one step larger: 300 gives 14 and 360 gives 15. The text
                    // is black here rather than white.
                    val textSize = if (Dp(width).compareTo(Dp(360.0f)) < 0) 14 else 15
                    u9_2.b("Done", null, Color.Black, ab.h0.c0(textSize), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026)
                }
            }
            3 -> {
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else {
                    // Variant 3, variant 4 and else share this shape and differ only in icon
                    // source, tint and caption. Their text calls pass 0L as the size instead of a
                    // computed one.
                    val icon: ImageVector = ab.h0.Z()
                    val tint = Color.White
                    val modifier = v1_2.n(Modifier, width)
                    i3_2.a(icon, null, modifier, tint, composer, 3120, 0)
                    a9.e4_2.v(8, Modifier, composer)
                    u9_2.b("BOOKING CODE", null, Color.White, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                }
            }
            4 -> {
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else {
                    val icon: ImageVector = ab.h0.d0()
                    // Icon and caption are both black in this case, unlike the white used by
                    // variant 3 and by else.
                    val tint = Color.Black
                    val modifier = v1_2.n(Modifier, width)
                    i3_2.a(icon, null, modifier, tint, composer, 3120, 0)
                    a9.e4_2.v(8, Modifier, composer)
                    u9_2.b("\u26bd BROWSE MATCHES", null, Color.Black, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                }
            }
            else -> {
                if ((changed and 81) == 16 && (composer as r_2).H()) {
                    composer.W()
                } else {
                    val icon: ImageVector = r5.f_2.o0()
                    val tint = Color.White
                    val modifier = v1_2.n(Modifier, width)
                    i3_2.a(icon, null, modifier, tint, composer, 3120, 0)
                    a9.e4_2.v(8, Modifier, composer)
                    u9_2.b("BET HISTORY", null, Color.White, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                }
            }
        }
    }

    /**
     * Bridges the generic three-argument function type. Because the arguments are cast, a scope
     * that is not a RowScope or a changed that is not a Number throws ClassCastException. It
     * always returns za.y_2.a.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): za.y_2 {
        invoke(scope as RowScope, composer as n_2, (changed as Number).toInt())
        return za.y_2.a
    }
}
