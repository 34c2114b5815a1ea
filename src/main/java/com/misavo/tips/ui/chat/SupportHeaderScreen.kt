/*
 * Draws a support chat header. It has a back button, a circular logo, a bold title, online and
 * blocked status lines, and a trailing button. Below the row sits a single-line text field that
 * expands and fades in while visible is true. Most spacing, icon and text sizes come from the
 * ResponsiveDimensions theme, and the rest are fixed dp values. The composable keeps no state of
 * its own: the caller owns visible, statusText, isOnline and isBlocked, and must change them in
 * response to the callbacks for anything on screen to change.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.R
import app.layout.ResponsiveDimensions

@Composable
fun SupportHeaderScreen(
    theme: ResponsiveDimensions,
    visible: Boolean,
    onSupportClick: () -> Unit,
    onDismiss: () -> Unit,
    isOnline: Boolean,
    isBlocked: Boolean,
    statusText: String,
    composable: (String) -> Unit
) {
    // The header row sits above the animated field, so the column grows downward as the field
    // expands.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = theme.horizontalPadding, vertical = theme.smallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading arrow button calls onSupportClick, not onDismiss, and its icon has no
            // content description.
            IconButton(
                onClick = onSupportClick,
                modifier = Modifier.size(theme.iconButtonSize)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.width(theme.smallSpacing))
            // The logo is cropped to fill a fixed 38 dp circle, and the blue background shows only
            // where the image is transparent.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF1E88E5)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = "Support Logo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(theme.smallSpacing))
            // weight(1f) gives the title column all the width left after the fixed-size buttons,
            // logo and spacers, which pushes the trailing button to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Acme Predictions Support",
                    color = Color.White,
                    fontSize = theme.titleTextSize,
                    fontWeight = FontWeight.Bold
                )
                // The dot and the label use the same isOnline choice: green when online and grey
                // otherwise, so the two always agree.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Online/offline indicator dot
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(if (isOnline) Color(0xFF4CAF50) else Color(0xFF9E9E9E))
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = if (isOnline) "Online" else "Offline",
                        color = if (isOnline) Color(0xFF4CAF50) else Color(0xFF9E9E9E),
                        fontSize = theme.smallTextSize
                    )
                    // The blocked notice is added after the online status instead of replacing it,
                    // so a blocked user still sees Online or Offline next to it.
                    if (isBlocked) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .size(7.dp)
                                .clip(CircleShape)
                                .background(Color(0xFFFF4444))
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "You have been blocked",
                            color = Color(0xFFFF4444),
                            fontSize = theme.smallTextSize,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // This button is fixed at 40 dp, while the leading one follows theme.iconButtonSize,
            // so the two can differ in size.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(40.dp)
            ) {
                // The icon only reflects visible, showing Close while the field is shown and
                // Search while it is hidden. Pressing the button just calls onDismiss.
                Icon(
                    imageVector = if (visible) Icons.Filled.Close else Icons.Filled.Search,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        // On entry the field expands its height and fades in at the same time, and on exit it
        // shrinks and fades out.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // The field is controlled: it shows statusText and passes each edit to composable, so
            // typed text appears only after the caller updates statusText.
            TextField(
                value = statusText,
                onValueChange = composable,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
    }
}
