// Stands in for material3's TypeScaleTokens (internal to it) under the name app.ui.typography.TypeScaleTokens, its members spelled as their getters read: each hands on to the real token.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TypeScaleTokens {
    val bodyLargeFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeFont
    val bodyLargeLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeLineHeight
    val bodyLargeSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeSize
    val bodyLargeTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeTracking
    val bodyLargeWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyLargeWeight
    val bodyMediumFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumFont
    val bodyMediumLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumLineHeight
    val bodyMediumSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumSize
    val bodyMediumTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumTracking
    val bodyMediumWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodyMediumWeight
    val bodySmallFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallFont
    val bodySmallLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallLineHeight
    val bodySmallSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallSize
    val bodySmallTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallTracking
    val bodySmallWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.BodySmallWeight
    val displayLargeFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeFont
    val displayLargeLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeLineHeight
    val displayLargeSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeSize
    val displayLargeTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeTracking
    val displayLargeWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayLargeWeight
    val displayMediumFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumFont
    val displayMediumLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumLineHeight
    val displayMediumSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumSize
    val displayMediumTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumTracking
    val displayMediumWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplayMediumWeight
    val displaySmallFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallFont
    val displaySmallLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallLineHeight
    val displaySmallSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallSize
    val displaySmallTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallTracking
    val displaySmallWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.DisplaySmallWeight
    val headlineLargeFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeFont
    val headlineLargeLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeLineHeight
    val headlineLargeSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeSize
    val headlineLargeTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeTracking
    val headlineLargeWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineLargeWeight
    val headlineMediumFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumFont
    val headlineMediumLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumLineHeight
    val headlineMediumSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumSize
    val headlineMediumTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumTracking
    val headlineMediumWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineMediumWeight
    val headlineSmallFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallFont
    val headlineSmallLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallLineHeight
    val headlineSmallSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallSize
    val headlineSmallTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallTracking
    val headlineSmallWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.HeadlineSmallWeight
    val labelLargeFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeFont
    val labelLargeLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeLineHeight
    val labelLargeSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeSize
    val labelLargeTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeTracking
    val labelLargeWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelLargeWeight
    val labelMediumFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumFont
    val labelMediumLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumLineHeight
    val labelMediumSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumSize
    val labelMediumTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumTracking
    val labelMediumWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelMediumWeight
    val labelSmallFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallFont
    val labelSmallLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallLineHeight
    val labelSmallSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallSize
    val labelSmallTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallTracking
    val labelSmallWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.LabelSmallWeight
    val titleLargeFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeFont
    val titleLargeLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeLineHeight
    val titleLargeSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeSize
    val titleLargeTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeTracking
    val titleLargeWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleLargeWeight
    val titleMediumFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumFont
    val titleMediumLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumLineHeight
    val titleMediumSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumSize
    val titleMediumTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumTracking
    val titleMediumWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleMediumWeight
    val titleSmallFont: FontFamily get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallFont
    val titleSmallLineHeight: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallLineHeight
    val titleSmallSize: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallSize
    val titleSmallTracking: TextUnit get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallTracking
    val titleSmallWeight: FontWeight get() = androidx.compose.material3.tokens.TypeScaleTokens.TitleSmallWeight
}
