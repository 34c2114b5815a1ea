/*
 * Builds the scrollable body of the permanent payment-ban dialog. It stacks a red icon badge, a
 * header whose wording and size follow the screen width, and a gray panel with the explanation,
 * account line and final notice, then two full-width buttons. Sizes and spacing come from the
 * caller's parameters, and every body-level label is a multiple of banBodyTextSize. Both buttons
 * close the dialog by setting the shared showPermanentBanDialog state to false and calling
 * onDismiss. The appeal button then also calls onNavigateToContactUs.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.work.scheduling.j0_2

@Composable
internal fun ColumnScope.PermanentBanContent(
    banDialogPadding: Dp, banIconSize: Dp, banHeaderTextSize: TextUnit,
    banTitleTextSize: TextUnit, banButtonHeight: Dp, onDismiss: () -> Unit,
    onNavigateToContactUs: () -> Unit, banBodyTextSize: TextUnit, userEmail: String?,
    showPermanentBanDialog: MutableState<Boolean>
) {
    // Assigned once by the when below, where the screen width decides how many line breaks the
    // header holds.
    val headerText: String
    // The configuration is read during composition, so a width change such as rotation recomposes
    // with new header text and size.
    val configuration = LocalConfiguration.current

    val mod = Modifier

    var fs = banHeaderTextSize

    val tTS = banTitleTextSize

    val bs = banBodyTextSize
    // em is the same state object the caller passed in, and both button actions clear it.
    val em = showPermanentBanDialog
    // Breakpoints: below 360 dp the header splits into three lines, from 360 to 399 dp it splits
    // into two, and at 400 dp or more it stays on one.
    headerText = when {
        configuration.screenWidthDp < 360 -> "🚫 PAYMENT\nPRIVILEGES\nREVOKED 🚫"
        configuration.screenWidthDp < 400 -> "🚫 PAYMENT PRIVILEGES\nREVOKED 🚫"
        else -> "🚫 PAYMENT PRIVILEGES REVOKED 🚫"
    }
    // Shrink the header on narrow screens
    val adjustedFontSize = when {
        // At 380 dp, for example, the first branch fails and the second matches, so a 20.sp header
        // becomes 17.sp.
        configuration.screenWidthDp < 360 -> fs * 0.75f
        configuration.screenWidthDp < 400 -> fs * 0.85f
        else -> fs
    }

    // Vertical scrolling keeps the buttons reachable when the stacked content is taller than the
    // space the dialog gets.
    Column(
        modifier = mod.fillMaxWidth().padding(banDialogPadding).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 20.dp inner padding is taken from each side, so a 96.dp badge leaves a 56.dp area
        // that the icon fills.
        Box(
            modifier = mod.size(banIconSize).background(Color(0xFFB71C1C), CircleShape).padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = j0_2.m0(),
                contentDescription = "Permanent Ban",
                modifier = mod.fillMaxSize(),
                tint = Color.White
            )
        }
        Spacer(mod.height(24.dp))

        // Letter spacing tightens below 360 dp to match the three-line header, and line height is
        // 1.2 times the adjusted size, so 17.sp gives 20.4.sp between the split lines.
        Text(
            text = headerText,
            modifier = mod.padding(bottom = 12.dp),
            color = Color(0xFFB71C1C),
            fontSize = adjustedFontSize,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = if (configuration.screenWidthDp < 360) 1.sp else 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = adjustedFontSize * 1.2f
        )
        Text(
            text = "Permanent Restriction",
            modifier = mod.padding(bottom = 20.dp),
            color = Color(0xFF212121),
            fontSize = tTS,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // A gray rounded panel that groups the explanation, account line, notice box and appeal
        // advice under one 20.dp inset.
        Column(
            modifier = mod.fillMaxWidth().background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp)).padding(20.dp)
        ) {
            // Line height is 1.6 times the body size, so 16.sp text gets 25.6.sp lines for the
            // longer wrapped paragraph.
            Text(
                text = "Your M-Pesa payment privileges for ExampleApp have been PERMANENTLY REVOKED due to repeated abuse of the payment system.",
                modifier = mod.padding(bottom = 16.dp),
                color = Color(0xFF212121),
                fontSize = bs,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = (bs.value * 1.6f).sp
            )
            // Set a little smaller than the body text, so 16.sp gives 15.2.sp.
            Text(
                text = "Account: $userEmail",
                modifier = mod.padding(bottom = 16.dp),
                color = Color(0xFF424242),
                fontSize = (bs.value * 0.95f).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // A pink inner box that sets the final notice apart inside the gray panel.
            Box(
                modifier = mod.fillMaxWidth().background(Color(0xFFFFEBEE), RoundedCornerShape(8.dp)).padding(16.dp)
            ) {
                Column(modifier = mod) {
                    // The heading fills the box width so that its centered alignment lines up with
                    // the centered paragraph below.
                    Text(
                        text = "⚠️ FINAL NOTICE",
                        modifier = mod.fillMaxWidth().padding(bottom = 8.dp),
                        color = Color(0xFFB71C1C),
                        fontSize = (bs.value * 1.1f).sp,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "You have exceeded the maximum number of transaction cancellations (10 warnings). This restriction is PERMANENT and cannot be automatically lifted.",
                        color = Color(0xFF212121),
                        fontSize = (bs.value * 0.95f).sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = (bs.value * 1.5f).sp
                    )
                }
            }
            // Separates the notice box from the appeal advice, which sits outside the box but
            // still inside the gray panel.
            Spacer(mod.height(16.dp))
            Text(
                text = "If you believe this restriction was applied in error or wish to appeal this decision, you must contact our support team immediately.",
                color = Color(0xFF424242),
                fontSize = (bs.value * 0.95f).sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = (bs.value * 1.5f).sp
            )
        }
        Spacer(mod.height(24.dp))

        // remember keeps one lambda while both callbacks are unchanged, so recomposition does not
        // hand the Button a new onClick each time.
        val appealAction: () -> Unit = remember(onDismiss, onNavigateToContactUs) {
            {
                // The flag is cleared and onDismiss runs before navigation, so the dialog state is
                // already hidden when onNavigateToContactUs is called.
                em.value = false
                onDismiss()
                onNavigateToContactUs()
            }
        }

        Button(
            onClick = appealAction,
            modifier = mod.fillMaxWidth().height(banButtonHeight),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFB71C1C))
        ) {
            AppealButtonContent(bs)
        }

        Spacer(mod.height(12.dp))

        // One DismissBanAction is kept for each onDismiss value, and the instance itself serves as
        // the click handler because it implements () -> Unit.
        val dismissAction = remember(onDismiss) { DismissBanAction(onDismiss, em) }

        // The outlined style with a gray border ranks the close action below the filled red appeal
        // button while keeping the same height and shape.
        OutlinedButton(
            onClick = dismissAction,
            modifier = mod.fillMaxWidth().height(banButtonHeight),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF424242)),
            border = BorderStroke(2.dp, Color(0xFF424242))
        ) {
            // Both labels take the same body size, so changing bs rescales the two buttons
            // together.
            CloseButtonContent(bs)
        }
    }
}
