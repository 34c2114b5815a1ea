/*
 * Draws the content of a button row in one of two layouts, picked from sendEnabled each time
 * invoke runs: a send icon with the text to send all tips, or a different icon with the string
 * Premium Required and the upgrade text. Each layout emits, in this order, an icon sized by
 * iconSize, a spacer of spacerHeight and bold text whose size comes from fontSize.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * Row content for the jalvedor button. Both variant values draw the same icon, spacer and text and
 * differ only in the constants passed to c0, so an edit to one branch must be repeated in the
 * other.
 */
class JalvedorButtonContent(
    val sendEnabled: MutableState<Boolean>,
    val iconSize: Float,
    val spacerHeight: Float,
    val fontSize: Long,
    val variant: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * The changed flags from the caller, checked against bits 0, 4 and 6 together with H(), decide
     * whether anything is drawn in this pass.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The library hands in its Composer; the compiled-form body works through the wrapper.
        val composerImpl = r_2(composer)
        when (variant) {
            0 -> {
                // The mask 0x51 keeps bits 0, 4 and 6, so the test holds only when bit 4 is set
                // and bits 0 and 6 are clear: changed 16 or 18 passes, 17 or 80 does not, and H()
                // must also return true.
                if ((changed and 0x51) == 16 && composerImpl.H()) {
                    // In that case W() runs instead, so none of the icon, spacer or text calls
                    // below happen.
                    composerImpl.W()
                } else {
                    // Reading the MutableState value during composition ties this content to it,
                    // so a change to sendEnabled runs invoke again and swaps the send and upgrade
                    // layouts.
                    if (sendEnabled.value) {
                        // Each layout calls c0 with a constant of its own before anything else and
                        // s(false) after the text; the four constants in this class all differ.
                        composerImpl.c0(1429977616)
                        // The icon comes from eb.h_2.z0() with the string Send to Jalvedor, and
                        // its size is iconSize passed through v1_2.n.
                        i3_2.a(
                            eb.h_2.z0(),
                            "Send to Jalvedor",
                            v1_2.n(Modifier, iconSize),
                            0L,
                            composerImpl,
                            48,
                            8
                        )
                        // The gap between icon and text is spacerHeight, passed with the bare
                        // Modifier through v1_2.r.
                        b_2.g(v1_2.r(Modifier, spacerHeight), composerImpl)
                        ab.h0.r(fontSize)
                        // Only the text, its size and its weight are set; the remaining arguments
                        // stay null, 0 or false.
                        u9_2.b(
                            "SEND ALL TIPS TO JALVEDOR",
                            null,
                            0L,
                            // the unit bits of the packed TextUnit are kept, its value is scaled by 0.9
                            i5.u_2.d(fontSize, 0.9f, fontSize and 0xFF00000000L),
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
                            composerImpl,
                            196614,
                            0,
                            131030
                        )
                        // Pairs with the c0 call at the top of this layout.
                        composerImpl.s(false)
                    } else {
                        // Used when sendEnabled is false; only the icon source, its string and the
                        // text differ from the send layout.
                        composerImpl.c0(1430717369)
                        i3_2.a(
                            f8.c_2.Q(),
                            "Premium Required",
                            v1_2.n(Modifier, iconSize),
                            0L,
                            composerImpl,
                            48,
                            8
                        )
                        b_2.g(v1_2.r(Modifier, spacerHeight), composerImpl)
                        ab.h0.r(fontSize)
                        // With a fontSize of 20 sp, for example, the text is drawn at 18 sp in the
                        // same unit.
                        u9_2.b(
                            "UPGRADE TO SEND ALL TO JALVEDOR",
                            null,
                            0L,
                            i5.u_2.d(fontSize, 0.9f, fontSize and 0xFF00000000L),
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
                            composerImpl,
                            196614,
                            0,
                            131030
                        )
                        composerImpl.s(false)
                    }
                }
            }
            else -> {
                // Same test as in variant 0; changing the mask or the expected value in one branch
                // alone makes the variants behave differently.
                if ((changed and 0x51) == 16 && composerImpl.H()) {
                    composerImpl.W()
                } else {
                    if (sendEnabled.value) {
                        // The c0 constants here are 1679643573 and 1680383450, against 1429977616
                        // and 1430717369 in variant 0.
                        composerImpl.c0(1679643573)
                        i3_2.a(
                            eb.h_2.z0(),
                            "Send to Jalvedor",
                            v1_2.n(Modifier, iconSize),
                            0L,
                            composerImpl,
                            48,
                            8
                        )
                        b_2.g(v1_2.r(Modifier, spacerHeight), composerImpl)
                        ab.h0.r(fontSize)
                        // Same 0.9 scaling as above, so for the same fontSize this text matches
                        // the size drawn by variant 0.
                        u9_2.b(
                            "SEND ALL TIPS TO JALVEDOR",
                            null,
                            0L,
                            i5.u_2.d(fontSize, 0.9f, fontSize and 0xFF00000000L),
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
                            composerImpl,
                            196614,
                            0,
                            131030
                        )
                        composerImpl.s(false)
                    } else {
                        composerImpl.c0(1680383450)
                        i3_2.a(
                            f8.c_2.Q(),
                            "Premium Required",
                            v1_2.n(Modifier, iconSize),
                            0L,
                            composerImpl,
                            48,
                            8
                        )
                        b_2.g(v1_2.r(Modifier, spacerHeight), composerImpl)
                        ab.h0.r(fontSize)
                        u9_2.b(
                            "UPGRADE TO SEND ALL TO JALVEDOR",
                            null,
                            0L,
                            i5.u_2.d(fontSize, 0.9f, fontSize and 0xFF00000000L),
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
                            composerImpl,
                            196614,
                            0,
                            131030
                        )
                        composerImpl.s(false)
                    }
                }
            }
        }
    }
}
