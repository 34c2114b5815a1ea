/*
 * Emits a single layout node, padded 4 dp at its end and measured with a policy built from
 * Arrangement.Top, holding two u9_2.b calls that are each sized with ab.h0.c0(10). The first call
 * gets the unread count prefixed with a minus sign and a color chosen by the count's sign. The
 * second gets a value built from "-" and 300 minus the length of screenshotUrl.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers
import helpers.ComposeHelpers

class DividerLabel(private val unread: Int, private val screenshotUrl: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips and keeps the existing node when the changed bits report nothing new and the
        // composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            val horizontalAlignment = androidx.compose.ui.b_2.p
            val measurePolicy = androidx.compose.foundation.layout.m0_2.a(
                Arrangement.Top, horizontalAlignment, composer, 48
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = r5.f_2.O0(composer, modifier)
            val factory = r1.k_2.b
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.t_2.z(composer, measurePolicy, r1.k_2.f)
            androidx.compose.runtime.t_2.z(composer, localMap, r1.k_2.e)
            val setCompositeKeyHash = r1.k_2.g
            // The key hash is written on insertion or when the remembered value differs, which
            // avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, materialized, r1.k_2.d)
            val unreadCount = unread
            u9_2.b("-$unreadCount", null,
                if (unreadCount <= 0) {
                    Color(0xFFEF5350)
                } else {
                    Color(0xFFFFD600)
                }, ab.h0.c0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            // A screenshotUrl of 40 characters makes the number here 260.
            u9_2.b(UiHelpers.concat("-", 300 - screenshotUrl.length), null, Color(0xFFFFD600), ab.h0.c0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058)
            composer.endNode()
        }
    }
}
