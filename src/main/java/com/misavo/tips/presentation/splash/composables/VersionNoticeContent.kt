/*
 * Renders a version notice block: a message chosen by updateRequired, an 8dp gap, then a version
 * line in HighlightColor. The version line takes one of two forms, depending on whether a build
 * number was supplied. Everything sits in a full-width column with 12dp padding and horizontally
 * centred children.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.HighlightColor
import theme.SecondaryTextColor

/**
 * The class is a composable function of ColumnScope, so an instance can be passed as column
 * content.
 */
class VersionNoticeContent(
    private val buildNumber: String?,
    private val versionName: String,
    private val updateRequired: Boolean
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When updateRequired is true the mandatory wording is shown; when it is false the
            // optional-update wording is shown.
            val continueUpdateText = if (updateRequired) "This update is required to continue using the app" else "A new version is available with improvements"
            Text(
                text = continueUpdateText,
                color = SecondaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // With a build number, versionName X and buildNumber Y render as "Version X (Y)". The
            // label and brackets stay at regular weight.
            if (buildNumber != null) {
                // Version name and build number are shown in bold
                Text(
                    text = buildAnnotatedString {
                        append("Version ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(versionName)
                        }
                        append(" (")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(buildNumber)
                        }
                        append(")")
                    },
                    color = HighlightColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            } else {
                // Without a build number, the whole line "Version X" is bolded through fontWeight
                // instead of spans.
                Text(
                    text = "Version $versionName",
                    color = HighlightColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
