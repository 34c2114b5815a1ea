/*
 * Renders the body of the update prompt as one vertical stack: a header whose icon, wording and
 * tint switch on isCritical, a version card filled by VersionCardContent, an optional
 * release-notes section, and the action buttons. No state is held, so every choice is recomputed
 * from the parameters on each recomposition. Taps go straight to the onUpdate and onLater
 * callbacks from the caller. The one isCritical flag drives the header, the version card, the
 * update button colour and whether the second button exists.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.R
import theme.BodyText
import theme.CriticalButton
import theme.InfoAccent
import theme.PrimaryButton
import theme.SectionTitle
import theme.VersionCardBackground

/**
 * Content of the update card: header, version info, optional release notes and the action buttons.
 * The "later" button is only offered when the update is not critical.
 */
@Composable
fun ColumnScope.UpdateDialogCardContent(
    isCritical: Boolean,
    releaseNotes: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    currentVersion: String,
    latestVersion: String
) {
    // Being a ColumnScope extension, this is called from inside a column-like parent; the Card in
    // UpdateDialogContent is that parent. This inner Column adds 16dp padding and centres every
    // child horizontally.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both branches lay out the same shape (32dp icon, 12dp gap, 20sp bold title) and differ
        // only in drawable, text and tint, so a size or spacing change must be made in both.
        if (isCritical) {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = "Critical Update",
                modifier = Modifier.size(32.dp),
                tint = Color(0xFFF44336)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Critical Update Required",
                color = Color(0xFFF44336),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Update Available",
                modifier = Modifier.size(32.dp),
                tint = InfoAccent
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Update Available",
                color = InfoAccent,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = VersionCardBackground)
        ) {
            // The critical flag is passed on with the two version strings, so the card content can
            // react to it as well.
            VersionCardContent(currentVersion, latestVersion, isCritical)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The section shows whenever releaseNotes has at least one character; a string of only
        // spaces still shows the heading over blank text. The spacer after the section sits inside
        // this if, so with no notes the gap above the update button is only the 16dp spacer before
        // the section.
        if (releaseNotes.length > 0) {
            // fillMaxWidth together with TextAlign.Start left-aligns the heading and notes, even
            // though the parent column centres its children.
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "What's New:",
                    color = SectionTitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = releaseNotes,
                    color = BodyText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The update button is always present; its colour is CriticalButton when critical,
        // otherwise PrimaryButton.
        Button(
            onClick = onUpdate,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = if (isCritical) CriticalButton else PrimaryButton)
        ) {
            Text("Update Now")
        }
        // The 8dp spacer lives inside the condition, so a critical update ends on the update
        // button with no stray gap below it.
        if (!isCritical) {
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = onLater,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF444444))
            ) {
                Text("Later")
            }
        }
    }
}
