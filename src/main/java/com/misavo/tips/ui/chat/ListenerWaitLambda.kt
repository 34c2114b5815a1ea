/*
 * Emits a quoted-message preview as a row: a colored bar, an optional 48 dp thumbnail for image
 * replies that are not deleted, and a column holding the sender name and a quoted line. color
 * tints both the bar and the name, isImageReply and isDeleted choose the thumbnail branch and the
 * quoted text, and message supplies the media URL and the reply text. The row opens first and
 * closes last, with the thumbnail group and then the column nested inside it.
 */
package com.misavo.tips.ui.chat

import app.match.sync.e4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.misavo.mpesa.ui.ModifierHelpers
import com.misavo.tips.R
import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.model.ChatMessage

class ListenerWaitLambda(
    val color: Long,
    val isImageReply: Boolean,
    val isDeleted: Boolean,
    val message: ChatMessage,
    val imageLoader: w5.i_2,
    val senderName: String
) : (n_2, Int) -> Unit {

    override fun invoke(p0: n_2, p1: Int) {
        val composer = p0 as r_2
        // The masked bits must equal 2: p1 = 6 qualifies because 6 and 11 is 2. Together with H()
        // returning true, only W() runs.
        if ((p1 and 0xb) == 2 && composer.H()) {
            composer.W()
        } else {
            val centerVertically = androidx.compose.ui.b_2.l
            val companion = Modifier.Companion
            val rowMeasurePolicy = androidx.compose.foundation.layout.o1_2.a(Arrangement.Start, centerVertically, p0, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            val rowModifier = r5.f_2.O0(p0, companion)
            val nodeFactory = r1.k_2.b
            // When composer.a is not an f_2, the method calls k_2.G() and throws
            // NullPointerException; the same check repeats before the column.
            val hasApplier = composer.a is androidx.compose.runtime.f_2<*>
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = r1.k_2.f
            t_2.z(p0, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            t_2.z(p0, rowLocals, setLocals)
            val setKeyHash = r1.k_2.g
            // setKeyHash is applied only when composer.O is true or eb.h_2.s(composer.R(),
            // rowKeyHash) is false, with rowKeyHash read from composer.P before g0.
            if (composer.O || !eb.h_2.s(composer.R(), rowKeyHash)) {
                e4_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            t_2.z(p0, rowModifier, setModifier)

            // Accent bar at the start of the quoted message
            val barWidthModifier = androidx.compose.foundation.layout.v1_2.r(companion, Dp(3f))
            // The bar is 3 dp wide and 48 dp tall, matching the thumbnail, and z.g_2.c gets 8 dp
            // for its first and fourth size arguments and 0 for the other two.
            val barModifier = androidx.compose.foundation.layout.v1_2.h(barWidthModifier, Dp(48f))
            androidx.compose.foundation.layout.e0_2.a(
                androidx.compose.foundation.r_2.e(
                    androidx.compose.ui.draw.a.b(barModifier, z.g_2.c(Dp(8f), Dp(0f), Dp(0f), Dp(8f), 6)),
                    color,
                    c1.q0_2.d
                ),
                p0,
                0
            )

            // The group opens even when no thumbnail is drawn, so the s(false) after the branch
            // always pairs with it.
            composer.c0(-1051240597)
            if (isImageReply && !isDeleted) {
                // Thumbnail of the quoted image; relative paths are resolved against the backend
                val replyToMediaUrl = message.replyToMediaUrl
                // A null replyToMediaUrl, or one for which wb.k_2.a1 returns true, yields null,
                // which skips both the thumbnail and the e4_2.v(6) call while the quoted line
                // still shows the photo text.
                val replyToMediaUrl1: String? = if (replyToMediaUrl != null && !wb.k_2.a1(replyToMediaUrl)) {
                    // If wb.k_2.t1 accepts the URL with "http" and false, the URL is used
                    // unchanged; otherwise Constants.BACKEND_URL, "/" and the stored value are
                    // joined through l_2.d.
                    if (wb.k_2.t1(message.replyToMediaUrl, "http", false)) {
                        message.replyToMediaUrl
                    } else {
                        androidx.compose.animation.core.l_2.d(Constants.BACKEND_URL, "/", message.replyToMediaUrl)
                    }
                } else {
                    null
                }
                if (replyToMediaUrl1 != null) {
                    val thumbnailModifier = ModifierHelpers.rounded(
                        4,
                        androidx.compose.foundation.layout.v1_2.n(companion, Dp(48f))
                    )
                    // "Quoted image" goes in the second argument and contentScale in the tenth,
                    // whereas the header thumbnail in CollectionPreferences passes null in both
                    // places.
                    val contentScale = androidx.compose.ui.layout.p_2.b
                    ab.h0.b(
                        replyToMediaUrl1,
                        "Quoted image",
                        imageLoader,
                        thumbnailModifier,
                        null,
                        r5.f_2.V0(R.drawable.ic_image, p0),
                        null,
                        null,
                        null,
                        contentScale,
                        p0,
                        262704,
                        48,
                        30672
                    )
                    e4_2.v(6, companion, p0)
                }
            }
            composer.s(false)

            // Column with the sender name and the quoted text
            val columnModifier = androidx.compose.foundation.layout.b_2.C(companion, Dp(8f), Dp(5f))
            val columnMeasurePolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, androidx.compose.ui.b_2.n, p0, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val columnModifierSource = r5.f_2.O0(p0, columnModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.p0()
            }
            t_2.z(p0, columnMeasurePolicy, setMeasurePolicy)
            t_2.z(p0, columnLocals, setLocals)
            if (composer.O || !eb.h_2.s(composer.R(), columnKeyHash)) {
                e4_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            t_2.z(p0, columnModifierSource, setModifier)
            u9_2.b(
                senderName,
                null,
                color,
                ab.h0.c0(11),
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
                p0,
                199680,
                0,
                131026
            )
            // Cases: a deleted image gives "Deleted image", deleted text gives "Deleted message",
            // a live image gives the photo text, and live text gives replyToText, or "" when it is
            // null.
            val quotedText = if (isDeleted) {
                if (isImageReply) "Deleted image" else "Deleted message"
            } else if (isImageReply) {
                "\ud83d\udcf7 Photo"
            } else {
                message.replyToText ?: ""
            }
            // Deleted quotes use alpha 0.5 and pass w_2(1) as the fifth argument; live ones use
            // alpha 0.9 and null.
            val alpha = if (isDeleted) 0.5f else 0.9f
            u9_2.b(
                quotedText,
                null,
                Color.White.copy(alpha = alpha),
                ab.h0.c0(12),
                if (isDeleted) androidx.compose.ui.text.font.w_2(1) else null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                null,
                p0,
                3072,
                3120,
                120802
            )
            // The first s(true) closes the column and the second closes the row opened at the top
            // of the else branch.
            composer.s(true)
            composer.s(true)
        }
    }
}
