package app.theme;

import app.collections.TextUnits;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.f0_2;
import androidx.compose.ui.text.font.p_2;
import androidx.compose.ui.text.font.y_2;

public abstract class AppTypography {

    public static final Typography typography;

    static {
        p_2 familyCompanion = FontFamily.Companion;
        familyCompanion.getClass();
        f0_2 defaultFamily = FontFamily.Default;
        y_2 weightCompanion = FontWeight.Companion;
        weightCompanion.getClass();
        FontWeight fontWeight = FontWeight.Bold;
        // Only five arguments are set in each style: size 2nd, weight 3rd, family 6th, letter
        // spacing 8th and line height 18th. The other positions stay 0, 0L or null. Every call
        // passes the same trailing mask, so styles differ only in those five values. For example,
        // displayLarge uses 40sp text on a 48sp line, a ratio of 1.2, with -0.5sp spacing.
        TextStyle displayLarge = new TextStyle(0L, TextUnits.sp(40), fontWeight, null, null, defaultFamily, null, TextUnits.sp(-0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(48), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        // Only the display sizes use negative letter spacing, to tighten large text.
        TextStyle displayMedium = new TextStyle(0L, TextUnits.sp(32), fontWeight, null, null, FontFamily.Default, null, TextUnits.sp(-0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(40), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        // From here on, the weight steps down to SemiBold and the letter spacing to zero.
        TextStyle displaySmall = new TextStyle(0L, TextUnits.sp(28), FontWeight.SemiBold, null, null, FontFamily.Default, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(36), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineLarge = new TextStyle(0L, TextUnits.sp(24), FontWeight.SemiBold, null, null, FontFamily.Default, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(32), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineMedium = new TextStyle(0L, TextUnits.sp(20), FontWeight.SemiBold, null, null, FontFamily.Default, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(28), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineSmall = new TextStyle(0L, TextUnits.sp(18), FontWeight.SemiBold, null, null, FontFamily.Default, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(26), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle titleLarge = new TextStyle(0L, TextUnits.sp(16), FontWeight.SemiBold, null, null, FontFamily.Default, null, TextUnits.sp(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(24), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle titleMedium = new TextStyle(0L, TextUnits.sp(14), FontWeight.Medium, null, null, FontFamily.Default, null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium = FontWeight.Medium;
        weightCompanion.getClass();
        // titleSmall, bodyMedium and labelLarge are all 13sp. They differ in weight, spacing or
        // line height.
        TextStyle titleSmall = new TextStyle(0L, TextUnits.sp(13), fontWeightMedium, null, null, FontFamily.Default, null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeight2 = FontWeight.Normal;
        weightCompanion.getClass();
        TextStyle bodyLarge = new TextStyle(0L, TextUnits.sp(15), fontWeight2, null, null, FontFamily.Default, null, TextUnits.sp(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(22), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeightNormal = FontWeight.Normal;
        TextStyle bodyMedium = new TextStyle(0L, TextUnits.sp(13), fontWeightNormal, null, null, FontFamily.Default, null, TextUnits.sp(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeight3 = FontWeight.Normal;
        TextStyle bodySmall = new TextStyle(0L, TextUnits.sp(12), fontWeight3, null, null, FontFamily.Default, null, TextUnits.sp(0.2d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium2 = FontWeight.Medium;
        weightCompanion.getClass();
        // labelLarge repeats titleSmall in every value set here, but the two are separate objects.
        // Changing one leaves the other as it is.
        TextStyle labelLarge = new TextStyle(0L, TextUnits.sp(13), fontWeightMedium2, null, null, FontFamily.Default, null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium3 = FontWeight.Medium;
        weightCompanion.getClass();
        TextStyle labelMedium = new TextStyle(0L, TextUnits.sp(12), fontWeightMedium3, null, null, FontFamily.Default, null, TextUnits.sp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeightMedium4 = FontWeight.Medium;
        // labelSmall differs from labelMedium only in size, 11sp against 12sp, on the same 16sp
        // line.
        TextStyle labelSmall = new TextStyle(0L, TextUnits.sp(11), fontWeightMedium4, null, null, FontFamily.Default, null, TextUnits.sp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null);
        // Typography takes its fifteen styles by position: display, headline, title, body and
        // label, each large, medium then small. Swapping any two arguments here silently swaps
        // those roles.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
