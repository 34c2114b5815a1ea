/*
 * Lays out the inner content of one chat message bubble in a single composable pass. invoke first
 * opens a column node, then adds an optional reply preview, then a body: a deleted notice, an
 * image with caption, or text, link preview, upload placeholder and retry card. After the body
 * come a footer row and an optional row of reaction chips. The pass reads message, isSelf,
 * options.showTimestamp and, for the reply lookup, viewModel.messages. Every c0(key) call is
 * matched by a later s(false) or s(true) on every branch, so changes to a branch must keep that
 * pairing balanced.
 */
package com.misavo.tips.ui.chat

import app.match.sync.e4_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.e5_2
import androidx.compose.material3.g8_2
import androidx.compose.material3.u9_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.c4_2
import androidx.compose.ui.unit.dp
import com.misavo.mpesa.ui.ComposeUtils
import com.misavo.tips.R
import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MediaType
import com.misavo.tips.data.model.MessageStatus
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda invoked with a composer and a changed-flags Int. isSelf picks the footer
 * alignment, the reply sender label, the reply content colour and where the reply icon sits.
 * onMediaClick and imageLoader serve only the image body, and options only controls the timestamp.
 */
class MessageBubbleContent(
    val message: ChatMessage,
    val viewModel: ChatViewModel,
    val isSelf: Boolean,
    val onMediaClick: nb.c_2,
    val imageLoader: w5.i_2,
    val typography: ma.a,
    val context: Context,
    val options: BubbleOptions,
) : Lambda<Any?>(2), nb.e_2 {

    /**
     * Returns za.y_2.a on both paths; the rest of the work is done through calls on the composer.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.n_2
        // The flags are masked with 0xb before comparing. For example, 2 and 6 both give 2, so H()
        // is consulted, while 3 gives 3 and the full layout always runs. When the test holds and
        // H() is true, only W() runs and nothing below is emitted.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.r_2).H()) {
            composer.W()
        } else {
            // Outer column holding the reply preview, the message body and the footer rows
            val columnModifier = androidx.compose.foundation.layout.b_2.C(Modifier, 12.dp, 8.dp)
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                Arrangement.Top,
                androidx.compose.ui.b_2.n, composer, 0
            )
            val composerImpl = composer as androidx.compose.runtime.r_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnMaterialized = r5.f_2.O0(composerImpl, columnModifier)
            val constructNode = r1.k_2.b
            val applier = composerImpl.a
            // The same applier check guards every node opened in this method: the upload row, the
            // footer row and the reaction row.
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            // O selects between creating the node through n(constructNode) and p0(). The same
            // branch is repeated for each nested row.
            if (composerImpl.O) {
                composerImpl.n(constructNode)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, columnPolicy, r1.k_2.f)
            androidx.compose.runtime.t_2.z(composerImpl, columnLocals, r1.k_2.e)
            val columnSetKeyHash = r1.k_2.g
            // The key hash is written through e4_2.w only when O is set or the value in the
            // current slot differs from P captured above.
            if (composerImpl.O || composerImpl.R() != columnKeyHash) {
                e4_2.w(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, columnMaterialized, r1.k_2.d)

            // This group wraps the reply preview and is closed just after it, whether or not the
            // preview is emitted.
            composerImpl.c0(376733680)
            // Either field is enough to start the section, so a reply that carries only quoted
            // text still gets a preview.
            if (message.replyToText != null || message.replyToId != null) {
                // The messages flow is collected here, so the missing-original check below follows
                // the current list contents.
                val messagesState = j5.j0_2.H(viewModel.messages, composerImpl, 8)
                val replyToId = message.replyToId
                // The quoted message counts as missing when it is gone from the list or was deleted
                val isMissing = if (replyToId != null) {
                    // A match on either serverId or local id counts. For example, replyToId "42"
                    // finds a message whose serverId is "42" even if its id differs. firstOrNull
                    // keeps the first hit in list order when there are duplicates.
                    val original = (messagesState.value as List<ChatMessage>).firstOrNull { m ->
                        m.serverId == replyToId || m.id == replyToId
                    }
                    original == null || original.deleted
                } else {
                    // Without a replyToId there is nothing to look up, so a text-only quote is
                    // never marked missing.
                    false
                }
                // replyToIsUser true with isSelf gives "You (self)", and true without isSelf gives
                // "User". false with isSelf gives "Support". Every other case, including
                // replyToIsUser null, falls to "Support (self)". For example, null with isSelf
                // true gives "Support (self)".
                val sender = if (message.replyToIsUser == true && isSelf) "You (self)"
                else if (message.replyToIsUser == true && !isSelf) "User"
                else if (message.replyToIsUser == false && isSelf) "Support"
                else "Support (self)"
                val borderColor = androidx.compose.ui.graphics.a.d(4278190080L).copy(alpha = 0.28f)
                val contentColor = if (isSelf) {
                    Color.White.copy(alpha = 0.85f)
                } else {
                    androidx.compose.ui.graphics.a.d(4286232831L)
                }
                // isImage is true when the media type is "image" or the quoted text equals the
                // fixed literal. Otherwise it is true only when replyToMediaUrl is non-null and a1
                // returns false for it.
                val isImage = if (message.replyToMediaType != "image" && message.replyToText != "\uD83D\uDCF7 Image") {
                    val replyToMediaUrl = message.replyToMediaUrl
                    !(replyToMediaUrl == null || wb.k_2.a1(replyToMediaUrl))
                } else {
                    true
                }
                // Clicking is enabled only when the original is not missing. MessageClickAction
                // here takes (message, viewModel), the reverse of the argument order used for the
                // retry card.
                g8_2.a(
                    androidx.compose.foundation.r_2.m(
                        androidx.compose.foundation.layout.b_2.F(
                            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
                            0.0f, 0.0f, 0.0f, 6.dp, 7
                        ),
                        !isMissing, null, MessageClickAction(message, viewModel), 6
                    ),
                    z.g_2.a(8.dp),
                    borderColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    s0.t_2.b(
                        1732577536,
                        ReplyPreviewContent(contentColor, isImage, isMissing, message, imageLoader, sender),
                        composerImpl
                    ),
                    composerImpl,
                    12583296,
                    120
                )
            }
            composerImpl.s(false)

            // A deleted message replaces the whole body, but the footer and reactions below are
            // still emitted.
            if (message.deleted) {
                composerImpl.c0(-1200752956)
                u9_2.b(
                    "Message deleted",
                    androidx.compose.foundation.layout.b_2.D(Modifier, 0.0f, 4.dp, 1),
                    Color.White.copy(alpha = 0.5f), ab.h0.c0(13), androidx.compose.ui.text.font.w_2(1),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3510, 0, 131040
                )
                composerImpl.s(false)
            } else {
                val mediaUrl = message.mediaUrl
                // The "uploading" marker is kept out of this branch so that the else branch can
                // show the upload row for it.
                if (message.mediaType == MediaType.IMAGE && mediaUrl != null && !wb.k_2.a1(mediaUrl)
                    && mediaUrl != "uploading"
                ) {
                    composerImpl.c0(-1200132956)
                    // Relative paths are served from the backend storage
                    val imageUrl = if (wb.k_2.t1(mediaUrl, "http", false)) mediaUrl
                    else androidx.compose.animation.core.l_2.d(Constants.BACKEND_URL, "/storage/", mediaUrl)
                    val clippedModifier = ComposeUtils.roundedClip(
                        8f,
                        androidx.compose.foundation.layout.v1_2.i(
                            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f), 100.dp, 200.dp
                        )
                    )
                    val backgroundModifier = androidx.compose.foundation.r_2.e(
                        clippedModifier,
                        Color.Gray.copy(alpha = 0.3f),
                        c1.q0_2.d
                    )
                    // The click action is cached in the slot table and rebuilt only when
                    // onMediaClick or imageUrl reports a change, or when the slot still holds the
                    // empty marker m_2.a.
                    composerImpl.c0(376956979)
                    val onMediaClick = this.onMediaClick
                    // Non-short-circuit or, so both h calls run on every pass whatever the first
                    // one returns.
                    val clickChanged = composerImpl.h(onMediaClick) or composerImpl.h(imageUrl)
                    var clickAction = composerImpl.R()
                    val empty = androidx.compose.runtime.m_2.a
                    if (clickChanged || clickAction === empty) {
                        clickAction = ImageOpenAction(0, imageUrl, onMediaClick)
                        composerImpl.m0(clickAction)
                    }
                    composerImpl.s(false)
                    val imageModifier = androidx.compose.foundation.r_2.m(
                        backgroundModifier, false, null, clickAction as nb.a<*>, 7
                    )
                    val contentScale = androidx.compose.ui.layout.p_2.b
                    // Placeholder, error and fallback all use the same ic_image drawable.
                    val placeholderPainter = r5.f_2.V0(R.drawable.ic_image, composerImpl)
                    val errorPainter = r5.f_2.V0(R.drawable.ic_image, composerImpl)
                    val fallbackPainter = r5.f_2.V0(R.drawable.ic_image, composerImpl)
                    // Each of the two callbacks below is cached separately and keyed only on
                    // imageUrl. They differ only by the second argument to o1_2 (15 and 16).
                    composerImpl.c0(376969121)
                    val stateChanged = composerImpl.h(imageUrl)
                    var stateCallback = composerImpl.R()
                    if (stateChanged || stateCallback === empty) {
                        stateCallback = androidx.compose.foundation.o1_2(imageUrl, 15)
                        composerImpl.m0(stateCallback)
                    }
                    composerImpl.s(false)
                    composerImpl.c0(376974796)
                    val resultChanged = composerImpl.h(imageUrl)
                    var resultCallback = composerImpl.R()
                    if (resultChanged || resultCallback === empty) {
                        resultCallback = androidx.compose.foundation.o1_2(imageUrl, 16)
                        composerImpl.m0(resultCallback)
                    }
                    composerImpl.s(false)
                    ab.h0.b(
                        imageUrl, "Shared image", imageLoader, imageModifier,
                        placeholderPainter, errorPainter, fallbackPainter,
                        stateCallback as nb.c_2, resultCallback as nb.c_2, contentScale,
                        composerImpl, 2392624, 48, 29824
                    )
                    // The caption is added under the image only when a1 returns false for the text
                    // and the text is not the fixed literal also checked for the reply preview.
                    if (!wb.k_2.a1(message.text) && message.text != "\uD83D\uDCF7 Image") {
                        ComposeUtils.verticalSpacer(4, Modifier, composerImpl)
                        u9_2.b(
                            message.text, null, Color.White, typography.g,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 384, 0, 131058
                        )
                    }
                    composerImpl.s(false)
                } else {
                    // Two groups open here: the inner one wraps the text, and the outer one is
                    // closed at the end of this branch after the retry card.
                    composerImpl.c0(-1198119878)
                    composerImpl.c0(376992074)
                    if (!wb.k_2.a1(message.text) && message.text != "\uD83D\uDCF7 Image") {
                        u9_2.b(
                            message.text, null, Color.White, typography.g,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 384, 0, 131058
                        )
                    }
                    composerImpl.s(false)
                    composerImpl.c0(377000756)
                    // A non-null linkUrl alone triggers the spacer and preview; the title,
                    // description and favicon are passed through even when null.
                    if (message.linkUrl != null) {
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.v1_2.h(Modifier, 6.dp), composerImpl
                        )
                        ChatScreenParts.LinkPreview(
                            message.linkUrl, message.linkTitle, message.linkDescription, message.linkFaviconUrl,
                            c4_2(21, context, message), composerImpl, 0
                        )
                    }
                    composerImpl.s(false)
                    composerImpl.c0(377020286)
                    // The mediaUrl value "uploading" marks an image still in flight, and it gets a
                    // row with a progress element and a label.
                    if (message.mediaType == MediaType.IMAGE && message.mediaUrl == "uploading") {
                        val centerVertically = androidx.compose.ui.b_2.l
                        val uploadingArrangement = Arrangement.spacedBy(8.dp)
                        val sizedModifier = androidx.compose.foundation.layout.v1_2.j(
                            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f), 100.dp, 0.0f, 2
                        )
                        val backgroundModifier = e4_2.j(8f, sizedModifier, Color.Gray.copy(alpha = 0.3f))
                        val uploadingModifier = androidx.compose.foundation.layout.b_2.B(backgroundModifier, 16.dp)
                        val uploadingPolicy = androidx.compose.foundation.layout.o1_2.a(
                            uploadingArrangement, centerVertically, composerImpl, 54
                        )
                        val uploadingKeyHash = composerImpl.P
                        val uploadingLocals = composerImpl.o()
                        val uploadingMaterialized = r5.f_2.O0(composerImpl, uploadingModifier)
                        val uploadingConstructNode = r1.k_2.b
                        if (applier !is androidx.compose.runtime.f_2) {
                            kotlin.jvm.internal.k_2.G()
                        }
                        composerImpl.g0()
                        if (composerImpl.O) {
                            composerImpl.n(uploadingConstructNode)
                        } else {
                            composerImpl.p0()
                        }
                        androidx.compose.runtime.t_2.z(composerImpl, uploadingPolicy, r1.k_2.f)
                        androidx.compose.runtime.t_2.z(composerImpl, uploadingLocals, r1.k_2.e)
                        val uploadingSetKeyHash = r1.k_2.g
                        if (composerImpl.O || composerImpl.R() != uploadingKeyHash) {
                            e4_2.w(uploadingKeyHash, composerImpl, uploadingKeyHash, uploadingSetKeyHash)
                        }
                        androidx.compose.runtime.t_2.z(composerImpl, uploadingMaterialized, r1.k_2.d)
                        val progressModifier = androidx.compose.foundation.layout.v1_2.n(Modifier, 16.dp)
                        e5_2.a(2.dp, 0, 438, 24, Color.White.copy(alpha = 0.7f), 0L, composerImpl, progressModifier)
                        u9_2.b(
                            "Uploading image...", null,
                            Color.White.copy(alpha = 0.7f), ab.h0.c0(12),
                            androidx.compose.ui.text.font.w_2(1), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composerImpl, 3462, 0, 131042
                        )
                        // s(true) closes the upload row node, and the following s(false) closes
                        // the group opened just before the check.
                        composerImpl.s(true)
                    }
                    composerImpl.s(false)
                    // A failed image upload shows a tappable retry card
                    if (message.mediaType == MediaType.IMAGE && message.status == MessageStatus.FAILED) {
                        // Here MessageClickAction takes (viewModel, message), while the reply
                        // preview passes the arguments in the opposite order.
                        val retryModifier = androidx.compose.foundation.r_2.m(
                            androidx.compose.foundation.layout.v1_2.j(
                                androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f), 100.dp, 0.0f, 2
                            ),
                            false, null, MessageClickAction(viewModel, message), 7
                        )
                        g8_2.a(
                            retryModifier, z.g_2.a(8.dp), Color.Red.copy(alpha = 0.2f), 0L, 0.0f, 0.0f,
                            androidx.compose.foundation.r_2.a(Color.Red.copy(alpha = 0.5f), 1.dp),
                            `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_28$app_release`(),
                            composerImpl, 14156160, 56
                        )
                    }
                    composerImpl.s(false)
                }
            }

            // Footer row: reply icon, edited marker, time or sending state, delivery status
            val horizontal = if (isSelf) androidx.compose.ui.b_2.p else androidx.compose.ui.b_2.n
            val footerModifier = androidx.compose.foundation.layout.b_2.F(
                HorizontalAlignElement(horizontal), 0.0f, 4.dp, 0.0f, 0.0f, 13
            )
            val centerVertically = androidx.compose.ui.b_2.l
            val footerPolicy = androidx.compose.foundation.layout.o1_2.a(
                Arrangement.spacedBy(4.dp), centerVertically, composerImpl, 54
            )
            val footerKeyHash = composerImpl.P
            val footerLocals = composerImpl.o()
            val footerMaterialized = r5.f_2.O0(composerImpl, footerModifier)
            // The node constructor and the setter keys are kept in locals because the reaction row
            // below reuses them.
            val rowConstructNode = r1.k_2.b
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(rowConstructNode)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(composerImpl, footerPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composerImpl, footerLocals, setLocals)
            val setKeyHash = r1.k_2.g
            if (composerImpl.O || composerImpl.R() != footerKeyHash) {
                e4_2.w(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composerImpl, footerMaterialized, setModifier)
            composerImpl.c0(1130528536)
            // For other people's messages the reply icon comes first in the row. For own messages
            // it comes last, after the status indicator.
            if (!isSelf) {
                val replyIcon = j5.j0_2.g0()
                androidx.compose.material3.i3_2.a(
                    replyIcon, "Reply",
                    androidx.compose.foundation.layout.v1_2.n(Modifier, 14.dp),
                    Color.White.copy(alpha = 0.55f), composerImpl, 3504, 0
                )
            }
            composerImpl.s(false)
            composerImpl.c0(1130544648)
            if (message.edited) {
                u9_2.b(
                    "edited",
                    androidx.compose.foundation.layout.b_2.F(Modifier, 0.0f, 0.0f, 3.dp, 0.0f, 11),
                    androidx.compose.ui.graphics.a.d(4294956800L).copy(alpha = 0.8f), ab.h0.c0(9),
                    androidx.compose.ui.text.font.w_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3510, 0, 131040
                )
            }
            composerImpl.s(false)
            composerImpl.c0(1130560223)
            // When showTimestamp is false, neither the time nor "Sending..." appears, even for a
            // message that is still sending.
            if (options.showTimestamp) {
                // Only own messages in SENDING state show the pulsing label; every other case
                // shows the formatted time.
                if (isSelf && message.status == MessageStatus.SENDING) {
                    composerImpl.c0(687726259)
                    // Pulsing alpha while the message is being sent
                    val alphaAnimation = androidx.compose.animation.core.f_2.g(
                        androidx.compose.animation.core.f_2.t("sending", composerImpl, 0), 0.3f, 0.8f,
                        androidx.compose.animation.core.f_2.r(
                            androidx.compose.animation.core.f_2.v(800, 0, androidx.compose.animation.core.f0_2.a, 2),
                            androidx.compose.animation.core.e1_2.Reverse, 0L, 4
                        ),
                        "sa", composerImpl, 29112, 0
                    )
                    u9_2.b(
                        "Sending...", null,
                        Color.White.copy(alpha = animatedAlpha(alphaAnimation)), ab.h0.c0(10),
                        androidx.compose.ui.text.font.w_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3078, 0, 131042
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.c0(688625259)
                    val time = ChatScreenParts.formatTime(message.timestamp)
                    u9_2.b(
                        time, null, Color.White.copy(alpha = 0.55f),
                        ab.h0.c0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3456, 0, 131058
                    )
                    composerImpl.s(false)
                }
            }
            composerImpl.s(false)
            composerImpl.c0(1130604437)
            if (isSelf) {
                // Own messages always get the status indicator, whatever options.showTimestamp is.
                ChatScreenParts.MessageStatusIndicator(message.status, composerImpl, 0)
                val replyIcon = j5.j0_2.g0()
                androidx.compose.material3.i3_2.a(
                    replyIcon, "Reply",
                    androidx.compose.foundation.layout.v1_2.n(Modifier, 14.dp),
                    Color.White.copy(alpha = 0.55f), composerImpl, 3504, 0
                )
            }
            composerImpl.s(false)
            // s(true) closes the footer row node opened above.
            composerImpl.s(true)

            val reaction = message.reaction
            // The row is needed if any of the three reactions is non-null and a1 returns false for
            // it. For example, reaction and adminReaction null with agentReaction set still gives
            // true.
            val hasReaction = if (reaction == null || wb.k_2.a1(reaction)) {
                val adminReaction = message.adminReaction
                if (adminReaction == null || wb.k_2.a1(adminReaction)) {
                    val agentReaction = message.agentReaction
                    !(agentReaction == null || wb.k_2.a1(agentReaction))
                } else {
                    true
                }
            } else {
                true
            }
            composerImpl.c0(377250705)
            if (hasReaction) {
                val reactionAlignment = if (isSelf) androidx.compose.ui.b_2.p else androidx.compose.ui.b_2.n
                val reactionModifier = androidx.compose.foundation.layout.b_2.F(
                    HorizontalAlignElement(reactionAlignment), 0.0f, 2.dp, 0.0f, 0.0f, 13
                )
                val reactionPolicy = androidx.compose.foundation.layout.o1_2.a(
                    Arrangement.spacedBy(4.dp), centerVertically, composerImpl, 54
                )
                val reactionKeyHash = composerImpl.P
                val reactionLocals = composerImpl.o()
                val reactionMaterialized = r5.f_2.O0(composerImpl, reactionModifier)
                // The reaction row reuses the footer's node constructor and setter keys, but has
                // its own policy, locals and key hash.
                if (applier !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(rowConstructNode)
                } else {
                    composerImpl.p0()
                }
                androidx.compose.runtime.t_2.z(composerImpl, reactionPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composerImpl, reactionLocals, setLocals)
                if (composerImpl.O || composerImpl.R() != reactionKeyHash) {
                    e4_2.w(reactionKeyHash, composerImpl, reactionKeyHash, setKeyHash)
                }
                androidx.compose.runtime.t_2.z(composerImpl, reactionMaterialized, setModifier)
                composerImpl.c0(1130645874)
                // Each of the three chips has its own test, so any subset can appear, always in
                // the order user, admin, agent. ReactionChipContent receives indexes 0, 1 and 2
                // respectively.
                val userReaction = message.reaction
                if (userReaction != null && !wb.k_2.a1(userReaction)) {
                    g8_2.a(
                        null, z.g_2.a(12.dp), Color.White.copy(alpha = 0.1f), 0L, 0.0f, 0.0f, null,
                        s0.t_2.b(-1927117897, ReactionChipContent(message, 0), composerImpl),
                        composerImpl, 12583296, 121
                    )
                }
                composerImpl.s(false)
                composerImpl.c0(1130667101)
                val adminReaction = message.adminReaction
                if (adminReaction != null && !wb.k_2.a1(adminReaction)) {
                    // The admin chip differs from the user chip only in its background alpha, 0.15
                    // instead of 0.1.
                    g8_2.a(
                        null, z.g_2.a(12.dp), Color.White.copy(alpha = 0.15f), 0L, 0.0f, 0.0f, null,
                        s0.t_2.b(-86319506, ReactionChipContent(message, 1), composerImpl),
                        composerImpl, 12583296, 121
                    )
                }
                composerImpl.s(false)
                composerImpl.c0(1130688674)
                val agentReaction = message.agentReaction
                if (agentReaction != null && !wb.k_2.a1(agentReaction)) {
                    g8_2.a(
                        null, z.g_2.a(12.dp),
                        androidx.compose.ui.graphics.a.d(4283215696L).copy(alpha = 0.2f), 0L, 0.0f, 0.0f, null,
                        s0.t_2.b(850396079, ReactionChipContent(message, 2), composerImpl),
                        composerImpl, 12583296, 121
                    )
                }
                composerImpl.s(false)
                // s(true) closes the reaction row node, s(false) closes its surrounding group, and
                // the final s(true) closes the outer column opened at the start.
                composerImpl.s(true)
            }
            composerImpl.s(false)
            composerImpl.s(true)
        }
        return za.y_2.a
    }

    companion object {
        /**
         * Exposed as a static JVM method so callers outside the class can use it. It casts the
         * value held in animation.d to Number and returns it as a Float.
         */
        @JvmStatic
        fun animatedAlpha(animation: androidx.compose.animation.core.n0_2): Float =
            (animation.d.value as Number).toFloat()
    }
}
