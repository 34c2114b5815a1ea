/*
 * Draws a booking-code panel inside a column: an uppercase label, a row with the code in bold
 * monospace beside a copy button, and a dimmed hint line. The class is a function of ColumnScope,
 * Composer and int, so an instance can be handed over as column content. Its constructor captures
 * the code plus the clipboard and Context that only the copy action uses. The column and the
 * nested row are each set up by the same run of composer calls, and each ends with s(true) once
 * its children are emitted, so the row's closing call comes before the column's.
 */
package com.misavo.tips.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3
import com.misavo.mpesa.ui.UiUtils
import sync.ComposeHelpers
import app.theme.AppColors

/**
 * Holds three values fixed at construction; invoke reads them but never changes them, so one
 * instance redraws the same code every time it runs.
 */
class BookingCodeCard(
    private val bookingCode: String,
    private val clipboard: h2_2,
    private val context: Context
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, int: Int) {
        // When int masked with 0x51 equals 16 and H() returns true, only W() is called and nothing
        // is emitted. For example, int 0x10 gives 16 and can take that branch, while 0x11 gives 17
        // and always draws.
        if ((int and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            val baseModifier = Modifier
            val cardModifier = androidx.compose.foundation.layout.b_2.B(
                androidx.compose.foundation.layout.v1_2.f(baseModifier, 1.0f),
                Dp(16f)
            )
            val horizontalAlignment: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
            // Read once so the displayed text and the copy action below use the same string.
            val code = this.bookingCode
            val arrangement = Arrangement
            // Column holding the label, the code row and the hint
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                arrangement.Top,
                horizontalAlignment,
                composer,
                48
            )
            // This cast assumes the Composer passed in is an r_2; any other type throws
            // ClassCastException.
            val composerImpl = composer as androidx.compose.runtime.r_2
            // The key hash and locals are read before the node is set up, then written to it after
            // n or p0 has run.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = r5.f_2.O0(composer, cardModifier)
            val nodeFactory = r1.k_2.b
            // Computed once and checked again before the row, so both nodes rely on the same test;
            // when it is false, k_2.G() is called before going on.
            val hasValidApplier = composerImpl.a is androidx.compose.runtime.f_2<*>
            if (!hasValidApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            // Either n(nodeFactory) or p0() runs, depending on O; the same nodeFactory is reused
            // for the row below.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            // These setter references are read once and reused for the row, so the row writes its
            // policy, locals, key hash and modifier through the same setters in the same order.
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composer, columnLocals, setLocals)
            val setKeyHash = r1.k_2.g
            // The key hash is written only if O is true or R() no longer matches the hash read
            // before setup; otherwise the call is skipped.
            if (composerImpl.O || composerImpl.R() != columnKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composer, columnModifier, setModifier)
            val typographyLocal = ga_2.a
            // Typography is looked up from ga_2.a through m and cast; the same lookup repeats for
            // headlineMedium and bodySmall rather than being cached.
            val labelSmall = (composerImpl.m(typographyLocal) as Typography).labelSmall
            androidx.compose.material3.u9_2.b(
                "YOUR BOOKING CODE",
                null,
                AppColors.labelColor,
                0L,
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
                labelSmall,
                composer,
                390,
                0,
                65530
            )
            // The 8 is used twice: for the row modifier here and for the gap drawn after the row
            // ends.
            val gap = 8f
            val rowModifier = UiUtils.spacedFullWidth(gap, baseModifier, composer, baseModifier, 1.0f)
            // Row holding the code and the copy button
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                arrangement.Center,
                androidx.compose.ui.b_2.l,
                composer,
                54
            )
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowMaterialized = r5.f_2.O0(composer, rowModifier)
            if (!hasValidApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, rowMaterialized, setModifier)
            val headlineMedium = (composerImpl.m(typographyLocal) as Typography).headlineMedium
            // copy keeps every other attribute of headlineMedium and replaces only the font
            // family.
            val style = headlineMedium.copy(fontFamily = FontFamily.Monospace)
            val codeColor = AppColors.codeColor
            androidx.compose.material3.u9_2.b(
                code,
                null,
                codeColor,
                0L,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                i2.i_2(3),
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composer,
                196992,
                3120,
                54746
            )
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.r(baseModifier, Dp(12f)),
                composer
            )
            // The copy action receives the clipboard, the same code string shown in the row, the
            // context and the value 1; the button's content comes from lambda-4.
            kotlin.jvm.internal.k_2.g(
                CopyBookingCodeAction(this.clipboard, code, this.context, 1),
                null,
                false,
                null,
                null,
                `ComposableSingletons$BookingCodeDialogKt`.`lambda-4`,
                composer,
                196608,
                30
            )
            // Comes after the row's last child and matches the row's g0() call; moving the spacer
            // or hint above it would put them inside the row's run of calls.
            composerImpl.s(true)
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(gap)),
                composer
            )
            val bodySmall = (composerImpl.m(typographyLocal) as Typography).bodySmall
            // The hint is drawn in white at 70 percent alpha.
            androidx.compose.material3.u9_2.b(
                "Share this code with others to let them load your current selections",
                null,
                Color.White.copy(alpha = 0.7f),
                0L,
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
                bodySmall,
                composer,
                390,
                0,
                65018
            )
            // Matches the column's g0() and follows its last child, the hint text.
            composerImpl.s(true)
        }
    }
}
