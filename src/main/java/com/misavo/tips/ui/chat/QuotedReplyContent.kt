/*
 * Draws the reply preview shown above the chat input: a blue accent bar, an optional image
 * thumbnail, an author label with a one-line preview, and a close button. QuotedReplyContent holds
 * the ReplyContext, the Coil ImageLoader and the close callback, and draws them when invoked.
 * ReplyContextBar gets Coil's image loader from the current context, builds the content with
 * onClose as the click handler, and runs it against the given composer.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.R
import com.misavo.tips.common.core.Constants

// ─── Reply preview with cancel button ──────────────────────────────────────

private class QuotedReplyContent(
    private val message: ReplyContext,
    private val imageLoader: ImageLoader,
    private val onClick: () -> Unit,
) {
    /**
     * Calling the instance like a composable function draws the row using only the values fixed at
     * construction.
     */
    @Composable
    operator fun invoke() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Accent bar
        Box(
            modifier = UiUtils.materialShape(2, Modifier.width(3.dp).height(36.dp))
                .background(Color(0xFF4D94F0)),
        )
        // Thumbnail if image
        if ((message.mediaType == "image") && message.mediaUrl != null && message.mediaUrl.isNotBlank()) {
            // A value starting with "http" is used as is, and this also covers https. Any other
            // value is treated as a storage path, so "chat/a.jpg" becomes BACKEND_URL followed by
            // "/storage/chat/a.jpg".
            val imgUrl =
                if (message.mediaUrl.startsWith("http")) message.mediaUrl else "${Constants.BACKEND_URL}/storage/${message.mediaUrl}"
            // If loading fails, the ic_image drawable is shown instead, and Crop fills the 40 dp
            // square.
            AsyncImage(
                model = imgUrl,
                contentDescription = "Quoted image",
                imageLoader = imageLoader,
                modifier = UiUtils.materialShape(4, Modifier.size(40.dp)),
                error = painterResource(R.drawable.ic_image),
                contentScale = ContentScale.Crop,
            )
        }
        // The weight gives the text column whatever space the bar, thumbnail and button leave. A
        // long preview is then ellipsized and does not push the close button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Replying to ${message.authorLabel}",
                color = Color(0xFF4D94F0),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // For image replies the preview text is replaced by a fixed photo label, even when no
            // thumbnail was drawn because mediaUrl was null or blank.
            Text(
                text = if ((message.mediaType == "image")) "📷 Photo" else message.previewText,
                color = Color.White.copy(alpha = 0.65f),
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The close button is the only clickable element. From ReplyContextBar it calls onClose
        // and ignores the returned value.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(32.dp),
        ) {
            // The null contentDescription leaves the close icon without an accessibility label.
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
    }
}

/**
 * The reply preview bar in the compiled form that the chat's input area calls (j0_2 kind 6):
 * [onClose] cancels the reply.
 */
fun ReplyContextBar(message: ReplyContext, onClose: () -> Any?, composer: androidx.compose.runtime.n_2, changed: Int) {
    // The content is wrapped in a composable lambda so it can read LocalContext and get the image
    // loader before QuotedReplyContent is built.
    val block: @Composable () -> Unit = {
        val imageLoader = coil.Coil.imageLoader(androidx.compose.ui.platform.LocalContext.current)
        QuotedReplyContent(message, imageLoader) { onClose() }()
    }
    // This relies on a composable lambda being callable as (Composer, Int) -> Unit. It passes the
    // composer through r_2.real with 1 as the flags and ignores the incoming changed value.
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.real(composer), 1)
}
