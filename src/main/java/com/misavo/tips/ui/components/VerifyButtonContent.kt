package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers

/**
 * Renders the verify button's content from three flags. A request in flight, whether sending or
 * verifying, takes priority over codeSent.
 */
class VerifyButtonContent(
    val sending: MutableState<Boolean>,
    val verifying: MutableState<Boolean>,
    val codeSent: MutableState<Boolean>
) : (RowScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // When the masked flags equal 16 and the composer allows skipping, the earlier output is
        // kept and nothing below runs.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val sendingState: MutableState<Boolean> = sending
        // Either flag shows the spinner row. Distinct group keys on the two branches stop one
        // branch's slots from being reused by the other.
        if (isSending(sendingState) || verifying.value) {
            // A request is in flight: spinner next to a progress label
            composer.startReplaceableGroup(1078398208)
            val spacing = Arrangement.spacedBy(8.dp)
            val verticalAlignment = androidx.compose.ui.b_2.l
            val baseModifier = Modifier
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(spacing, verticalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val rowModifier = r5.f_2.O0(composer, baseModifier)
            val constructor = r1.k_2.b
            // The row node below is only built against an Applier. Otherwise this throws before
            // any node is started.
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            // Paired with endNode after the label. The node is created on first insertion and
            // reused on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.t_2.z(composer, rowPolicy, r1.k_2.f)
            androidx.compose.runtime.t_2.z(composer, locals, r1.k_2.e)
            val setKeyHash = r1.k_2.g
            // The key hash is written on insertion or when it differs from the remembered value,
            // never on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                UiHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, rowModifier, r1.k_2.d)
            val indicatorModifier = androidx.compose.foundation.layout.v1_2.n(baseModifier, 20.dp)
            val indicatorColor = Color.White
            androidx.compose.material3.e5_2.a(2.dp, 0, 438, 24, indicatorColor, 0L, composer, indicatorModifier)
            // If sending and verifying are both true, "Sending..." wins.
            val progressLabel = if (sendingState.value) "Sending..." else "Verifying..."
            val bodyLarge = (composer.consume(ga_2.a) as Typography).bodyLarge
            val style = bodyLarge.copy(fontWeight = FontWeight.Bold)
            androidx.compose.material3.u9_2.b(progressLabel, null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 384, 3120, 55290)
            composer.endNode()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1079392130)
            val sent: Boolean = codeSent.value
            // Reads "Send Code" until a code has been sent, then "Verify".
            val buttonLabel = if (!sent) "Send Code" else "Verify"
            val bodyLarge = (composer.consume(ga_2.a) as Typography).bodyLarge
            androidx.compose.material3.u9_2.b(buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyLarge.copy(fontWeight = FontWeight.Bold), composer, 0, 3120, 55294)
            composer.endReplaceableGroup()
        }
    }
}

/** Whether a code request is running, as the send state holds it. */
private fun isSending(sending: MutableState<Boolean>): Boolean = sending.value
