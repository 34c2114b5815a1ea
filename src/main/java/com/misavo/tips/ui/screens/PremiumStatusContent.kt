/*
 * Shows a full-screen, nearly opaque overlay that swallows back presses and taps. Inside it,
 * hasError chooses between an error panel with a retry button and a progress panel. In error mode
 * the button calls retry on the PostPaymentEntryPoint, passing the possibly null
 * AllEventsViewModel. In progress mode buttonText serves as the headline, and percent drives both
 * the bar and the numeric label. The caller owns all state, so this composable only renders what
 * it is given and reports the retry tap.
 */
package com.misavo.tips.ui.screens

import androidx.activity.compose.BackHandler
import app.ui.helpers.getErrorIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.presentation.matches.AllEventsViewModel

@Composable
fun PremiumStatusContent(
    hasError: Boolean,
    errorMessage: String?,
    buttonText: String,
    percent: Int,
    viewModel: PostPaymentEntryPoint,
    allEventsViewModel: AllEventsViewModel?
) {
    // Intercept back presses while this overlay is shown
    BackHandler(enabled = true) { }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F1923).copy(alpha = 0.93f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { /* Block clicks from passing through */ },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            if (hasError) {
                // Error UI
                Icon(
                    imageVector = getErrorIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = Color(0xFFFFB300)
                )

                Text(
                    text = "We couldn't load your premium data",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // When errorMessage is null the detail line is left out entirely, leaving only the
                // icon, headline and Retry button.
                errorMessage?.let {
                    Text(
                        text = it,
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                Button(
                    onClick = { viewModel.retry(allEventsViewModel) },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4CAF50)
                    )
                ) {
                    Text(text = "Retry")
                }
            } else {
                // The circular indicator is indeterminate and keeps spinning whatever percent is;
                // only the linear bar below reflects progress.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(48.dp),
                    color = Color(0xFF4CAF50),
                    strokeWidth = 4.dp
                )

                Text(
                    text = buttonText,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // The lambda form of LinearProgressIndicator reads the value when it draws. Keying
                // remember on percent rebuilds the lambda whenever percent changes; for example,
                // 45 becomes 0.45f.
                val progress = remember(percent){
                    { percent / 100f }
                }

                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    color = Color(0xFF4CAF50),
                    trackColor = Color.White.copy(alpha = 0.15f)
                )

                // The raw percent is printed as given, so 45 shows as "45%" under the bar.
                Text(
                    text = "$percent%",
                    color = Color.White.copy(alpha = 0.75f),
                    fontSize = 14.sp
                )
            }
        }
    }
}
