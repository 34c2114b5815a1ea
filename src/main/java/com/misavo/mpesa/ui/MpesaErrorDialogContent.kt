/*
 * Draws an error dialog body. The constructor captures title, message and onDismiss, and invoke
 * emits a column holding a warning icon, the title, the message and one button wired to onDismiss.
 * On each call, invoke either emits everything or calls W() instead, depending on the changed
 * flags and the composer's H(). The column is opened by g0 and closed by the final s(true), so
 * every child has to be emitted between those two calls.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers
import proto.d0_2
import z.g_2

// region Composable content
internal class MpesaErrorDialogContent(
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit,
) : (ColumnScope, n_2, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: n_2,
        changed: Int
    ) {
        // The body is skipped only when changed masked with 0x51 equals exactly 0x10 and H()
        // returns true. For example, changed = 0x10 leaves 0x10, so H() decides. changed = 0x11
        // leaves 0x11, which always runs the body.
        if ((changed and 0x51) != 0x10 || !(composer as r_2).H()) {
            val modifier = b_2.B(v1_2.f(Modifier.Companion, 1f), 20.dp);
            val verticalArrangement = Arrangement.Top;
            val horizontalAlignment = androidx.compose.ui.b_2.o;
            val columnPolicy = m0_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            val composerImpl = composer as r_2;
            // Density is read from P before any node setup, so the later comparison against R()
            // checks this snapshot.
            val density = composerImpl.P;
            val layoutDirection = composerImpl.o();
            val materialized2 = r5.f_2.O0(composer, modifier);
            val composeUiNode = r1.k_2.b;
            // This guard runs before g0, so G() is reached only if the composer's a field is not
            // an Applier.
            if (composerImpl.a !is Applier<*>) {
                kotlin.jvm.internal.k_2.G();
            }
            composerImpl.g0();
            // When O is set, n is given r1.k_2.b; otherwise p0 is called. Either way, the writes
            // below follow.
            if (composerImpl.O) {
                composerImpl.n(composeUiNode);
            } else {
                composerImpl.p0();
            }
            // Each t_2.z call pairs one computed value with a different r1.k_2 field. The column
            // policy and layout direction go first, and the materialized modifier goes last.
            t_2.z(composer, columnPolicy, r1.k_2.f);
            t_2.z(composer, layoutDirection, r1.k_2.e);
            val updater = r1.k_2.g;
            // emitGroup runs only on an O pass or when R() no longer equals the density snapshot.
            // On a non-O pass with unchanged density, the call is skipped.
            if (composerImpl.O || composerImpl.R() != density) {
                UiHelpers.emitGroup(density, composerImpl, density, updater);
            }
            t_2.z(composer, materialized2, r1.k_2.d);

            // Warning icon
            val alertImageVector = j5.j0_2.m0();
            // The same color literal is repeated for the title and the button colors, so changing
            // the accent means editing all three.
            val warningIconColor = Color(4292617766L);
            // In every b_2.F call here, the set bits of the final number match the zero slots.
            // Here 7 is 0b0111, covering the three zeros before 8.dp.
            i3_2.a(
                alertImageVector,
                "Warning",
                b_2.F(v1_2.n(Modifier.Companion, 32.dp), 0.0f, 0.0f, 0.0f, 8.dp, 7),
                warningIconColor,
                composer,
                3504,
                0
            );

            // Title
            val titleTextStyle = (composerImpl.m(ga_2.a) as Typography).headlineSmall;
            val weight = FontWeight.Bold;
            val paddedModifier = b_2.F(
                Modifier.Companion,
                0.0f,
                0.0f,
                0.0f,
                12.dp,
                7
            );
            // The final mask 65496 is 0xFFD8, which has bits 0, 1, 2 and 5 cleared. These match
            // the supplied title, modifier, color and FontWeight.Bold positions.
            u9_2.b(
                title,
                paddedModifier,
                Color(4292617766L),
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
            val bodyModifier = b_2.F(Modifier.Companion, 0.0f, 0.0f, 0.0f, 20.dp, 7);
            val bodyWeight = null;
            val bodyFontStyle = null;
            val bodyFontFamily = null;
            val bodyLetterSpacing = 0L;
            val bodyTextDecoration = null;
            // This is the only non-null body override. It sits in the tenth argument, which is why
            // the mask below is 65016 (0xFDF8), with bit 9 cleared.
            val bodyTextAlign = i2.i_2(3);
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
                65016
            );

            // Button
            val buttonModifier = v1_2.h(v1_2.f(Modifier.Companion, 1.0f), 45.dp);

            // The same color literal as the icon and title, passed with trailing 14.
            val buttonColors =
                k0_2.a(Color(4292617766L), 0L, 0L, composer, 14);
            val buttonShape = g_2.a(12.dp);

            // Mask 484 (0x1E4) sets bits 2, 5, 6, 7 and 8, exactly the false/null slots. The label
            // content is the shared lambda_4, so only title, message and onDismiss vary between
            // instances.
            d0_2.e(
                onDismiss,
                buttonModifier,
                false,
                buttonShape,
                buttonColors,
                null,
                null,
                null,
                null,
                `ComposableSingletons$MpesaPhoneInputKt`.lambda_4,
                composer,
                805306416,
                484
            );
            // This closes the column; it is the one s(true) matching the single g0 above.
            composerImpl.s(true);
        } else {
            (composer as r_2).W();
        }
    }
}
// endregion
