/*
 * Builds one Material 3 Typography, once, in the static initializer, from fifteen TextStyle values
 * made by stubs.shrunk.TextStyle.create. Each call differs only in the font weight and three sp
 * values, which sit in the second, eighth and eighteenth argument positions. Every style uses
 * FontFamily.Companion.getDefault(), and each call ends with the same 16645977 and null. The
 * result is held in a single final static field.
 */
package app.theme;

import app.collections.TextUnits;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTypography {

    /**
     * Assigned exactly once, when the class initializes, and shared by every reader afterwards.
     */
    public static final Typography typography;

    static {
        FontFamily.Companion familyCompanion = FontFamily.Companion;
        // The getClass() calls only dereference the companion objects and their results are
        // discarded; they have no effect on any style.
        familyCompanion.getClass();
        FontFamily defaultFamily = FontFamily.Companion.getDefault();
        FontWeight.Companion weightCompanion = FontWeight.Companion;
        weightCompanion.getClass();
        // This single bold weight is reused for displayLarge and displayMedium, the only two bold
        // styles.
        FontWeight fontWeight = FontWeight.Companion.getBold();
        // Takes sp(40) second, sp(-0.5) eighth and sp(48) eighteenth; in every style that follows,
        // the eighteenth value also exceeds the second, here by 8.
        TextStyle displayLarge = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(40), fontWeight, null, null, defaultFamily, null, TextUnits.sp(-0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(48), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        // The eighth value is negative only in the two display styles, -0.5 and -0.25; the styles
        // from displaySmall through headlineSmall pass sp(0).
        TextStyle displayMedium = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(32), fontWeight, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(-0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(40), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        // Semi-bold runs from displaySmall through titleLarge, six styles in all, and the second
        // value keeps falling: 28, 24, 20, 18, 16.
        TextStyle displaySmall = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(28), FontWeight.Companion.getSemiBold(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(36), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineLarge = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(24), FontWeight.Companion.getSemiBold(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(32), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineMedium = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(20), FontWeight.Companion.getSemiBold(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(28), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        TextStyle headlineSmall = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(18), FontWeight.Companion.getSemiBold(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(26), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        // The eighth value turns positive here at 0.15 and stays positive in every later style.
        TextStyle titleLarge = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(16), FontWeight.Companion.getSemiBold(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(24), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        // Medium weight starts here and covers titleMedium, titleSmall and the three label styles.
        TextStyle titleMedium = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(14), FontWeight.Companion.getMedium(), null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium = FontWeight.Companion.getMedium();
        weightCompanion.getClass();
        TextStyle titleSmall = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(13), fontWeightMedium, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        // The three body styles are the only ones with normal weight.
        FontWeight fontWeight2 = FontWeight.Companion.getNormal();
        weightCompanion.getClass();
        // bodyLarge has a second value of 15, larger than the 14 of titleMedium and the 13 of
        // titleSmall, so size order does not follow group order.
        TextStyle bodyLarge = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(15), fontWeight2, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(22), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeightNormal = FontWeight.Companion.getNormal();
        TextStyle bodyMedium = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(13), fontWeightNormal, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeight3 = FontWeight.Companion.getNormal();
        // The eighth value here is 0.2, below the 0.25 of bodyMedium, so within the body group it
        // does not rise step by step.
        TextStyle bodySmall = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(12), fontWeight3, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.2d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium2 = FontWeight.Companion.getMedium();
        weightCompanion.getClass();
        TextStyle labelLarge = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(13), fontWeightMedium2, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        FontWeight fontWeightMedium3 = FontWeight.Companion.getMedium();
        weightCompanion.getClass();
        // labelMedium and labelSmall share the largest eighth value, 0.5, and the same eighteenth
        // value of 16.
        TextStyle labelMedium = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(12), fontWeightMedium3, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null);
        familyCompanion.getClass();
        weightCompanion.getClass();
        FontWeight fontWeightMedium4 = FontWeight.Companion.getMedium();
        TextStyle labelSmall = stubs.shrunk.TextStyle.create(0L, TextUnits.sp(11), fontWeightMedium4, null, null, FontFamily.Companion.getDefault(), null, TextUnits.sp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null);
        // Typography takes its styles by position in display, headline, title, body, label order,
        // so swapping two arguments would silently swap their roles.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
