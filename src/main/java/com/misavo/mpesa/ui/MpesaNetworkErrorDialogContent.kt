/*
 * Draws a dialog body with a title, a message and a row of two buttons: the first calls onDismiss
 * and the second calls onRetry. invoke nests a row inside a column. First it runs the column setup
 * (g0, the O branch and the t_2.z writes), then emits the title and message, then repeats the same
 * setup for the row with its own density snapshot, then emits both buttons. It finishes with two
 * s(true) calls, one per g0. A single color literal styles the title, the dismiss border and the
 * retry button.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.r1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers
import proto.d0_2
import z.g_2

/**
 * Network error dialog content with two action buttons
 */
internal class MpesaNetworkErrorDialogContent(
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit
) : (ColumnScope, n_2, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: n_2,
        changed: Int
    ) {
        // The body is skipped only when (changed and 0x51) == 0x10 and H() is true. For example,
        // changed = 0x51 masks to 0x51 and always runs the body.
        if ((changed and 0x51) != 0x10 || !(composer as r_2).H()) {
            val modifier = b_2.B(v1_2.f(Modifier.Companion, 1f), 24.dp);
            val verticalArrangement = Arrangement.Top;
            val horizontalAlignment = androidx.compose.ui.b_2.o;
            val columnPolicy = m0_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            val composerImpl = composer as r_2;
            // Density snapshot for the column, compared below against R() to decide whether
            // emitGroup runs.
            val density = composerImpl.P;
            val layoutDirection = composerImpl.o();
            val materialized2 = r5.f_2.O0(composer, modifier);
            val composeUiNode = r1.k_2.b;
            if (composerImpl.a !is Applier<*>) {
                kotlin.jvm.internal.k_2.G();
            }
            composerImpl.g0();
            // O picks n(r1.k_2.b) or p0(); the t_2.z writes follow in both cases.
            if (composerImpl.O) {
                composerImpl.n(composeUiNode);
            } else {
                composerImpl.p0();
            }
            t_2.z(composer, columnPolicy, r1.k_2.f);
            t_2.z(composer, layoutDirection, r1.k_2.e);
            val updater = r1.k_2.g;
            // On a non-O pass, this block runs only if R() differs from the column's snapshot.
            if (composerImpl.O || composerImpl.R() != density) {
                UiHelpers.emitGroup(density, composerImpl, density, updater);
            }
            t_2.z(composer, materialized2, r1.k_2.d);

            // Title
            val titleTextStyle = (composerImpl.m(ga_2.a) as Typography).headlineSmall;
            val weight = FontWeight.Bold;
            val paddedModifier = b_2.F(
                Modifier.Companion,
                0.0f,
                0.0f,
                0.0f,
                16.dp,
                7
            );
            // Mask 65496 (0xFFD8) clears bits 0, 1, 2 and 5, matching title, modifier, color and
            // FontWeight.Bold. The color literal here is reused for the border and the retry
            // button.
            u9_2.b(
                title,
                paddedModifier,
                Color(4281434830L),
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
                titleTextStyle,
                composer,
                197040,
                0,
                65496
            );

            // Message
            val bodyTextStyle = (composerImpl.m(ga_2.a) as Typography).bodyLarge;
            val bodyModifier = b_2.F(Modifier.Companion, 0.0f, 0.0f, 0.0f, 24.dp, 7);
            val bodyWeight = null;
            val bodyFontStyle = null;
            val bodyFontFamily = null;
            val bodyLetterSpacing = 0L;
            val bodyTextDecoration = null;
            // Text alignment is left null here, so bit 9 stays set and the mask is 65528 (0xFFF8).
            // Only text, modifier and color are cleared.
            val bodyTextAlign = null;
            val bodyLineHeight = 0L;
            val bodyColor = Color(4283061608L);
            u9_2.b(
                message,
                bodyModifier,
                bodyColor,
                0L,
                bodyFontStyle,
                bodyWeight,
                bodyFontFamily,
                bodyLetterSpacing,
                bodyTextDecoration,
                bodyTextAlign,
                bodyLineHeight,
                0,
                false,
                0,
                0,
                null,
                bodyTextStyle,
                composer,
                432,
                0,
                65528
            );

            // Two buttons in a row
            val rowModifier = v1_2.f(Modifier.Companion, 1f);
            // The row gets its own policy from SpaceBetween plus the k alignment. Its trailing
            // flag is 6, while the column policy above uses 48.
            val spaceBetween = Arrangement.SpaceBetween;
            val verticalAlignment = androidx.compose.ui.b_2.k;
            val rowPolicy = o1_2.a(spaceBetween, verticalAlignment, composer, 6);
            // A fresh density snapshot is taken for the row, so its emitGroup check is independent
            // of the column's check.
            val density2 = composerImpl.P;
            val layoutDirection2 = composerImpl.o();
            val materialized3 = r5.f_2.O0(composer, rowModifier);
            val composeUiNode2 = r1.k_2.b;
            if (composerImpl.a !is Applier<*>) {
                kotlin.jvm.internal.k_2.G();
            }
            // This second g0 opens the row; it pairs with the first of the two closing s(true)
            // calls.
            composerImpl.g0();
            if (composerImpl.O) {
                composerImpl.n(composeUiNode2);
            } else {
                composerImpl.p0();
            }
            t_2.z(composer, rowPolicy, r1.k_2.f);
            t_2.z(composer, layoutDirection2, r1.k_2.e);
            val updater2 = r1.k_2.g;
            if (composerImpl.O || composerImpl.R() != density2) {
                UiHelpers.emitGroup(density2, composerImpl, density2, updater2);
            }
            t_2.z(composer, materialized3, r1.k_2.d);

            // Dismiss button (outlined)
            val dismissModifier = with(r1_2.a) { Modifier.Companion.weight(1f) };
            val dismissHeightModifier = v1_2.h(dismissModifier, 50.dp);
            // Here 8.dp sits in the third slot and mask 11 (0b1011) marks the other three zero
            // slots. The retry button instead puts 8.dp first with mask 14.
            val dismissPadding = b_2.F(
                dismissHeightModifier,
                0.0f,
                0.0f,
                8.dp,
                0.0f,
                11
            );
            val dismissButtonColors =
                k0_2.g(Color.White, 0L, composer, 14);
            // copy replaces only the brush with the accent SolidColor and keeps the other stroke
            // properties returned by k0_2.f.
            val dismissBorderStroke = k0_2.f(composer).copy(
                brush = SolidColor(Color(4281434830L))
            );
            val dismissShape = g_2.a(12.dp);

            // Mask 420 (0x1A4) matches 484 except that bit 6 is cleared, because the border stroke
            // fills the seventh slot. The remaining set bits match the false/null slots.
            d0_2.k(
                onDismiss,
                dismissPadding,
                false,
                dismissShape,
                dismissButtonColors,
                null,
                dismissBorderStroke,
                null,
                null,
                `ComposableSingletons$MpesaPhoneInputKt`.lambda_6,
                composer,
                805306368,
                420
            );

            // Retry button (filled)
            val retryModifier = with(r1_2.a) { Modifier.Companion.weight(1f) };
            val retryHeightModifier = v1_2.h(retryModifier, 50.dp);

            val retryButtonColors =
                k0_2.a(Color(4281434830L), 0L, 0L, composer, 14);
            val retryShape = g_2.a(12.dp);

            // The filled variant d0_2.e takes no border, so bit 6 is set again in 484. The label
            // comes from the shared lambda_7.
            d0_2.e(
                onRetry,
                b_2.F(
                    retryHeightModifier,
                    8.dp,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                false,
                retryShape,
                retryButtonColors,
                null,
                null,
                null,
                null,
                `ComposableSingletons$MpesaPhoneInputKt`.lambda_7,
                composer,
                805306368,
                484
            );

            // The first s(true) closes the row and the second closes the column, one for each g0
            // above. Dropping either would leave a group open.
            composerImpl.s(true);
            composerImpl.s(true);
        } else {
            (composer as r_2).W();
        }
    }
}
