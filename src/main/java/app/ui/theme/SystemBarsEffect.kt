package app.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.ui.brand.BrandColors
import callback.NoOpDecodeCallback
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy

/**
 * Tints the status bar of [view]'s activity window and turns off the light
 * appearance of the status and navigation bars.
 */
fun statusBarEffect(view: View): () -> Unit = {
    val window = (view.context as Activity).window
    window.statusBarColor = BrandColors.navyDarker.toArgb()

    val keyboardCallback = NoOpDecodeCallback(view, 14)
    val sdk = Build.VERSION.SDK_INT
    // Pick the insets controller for the running API level.
    val controller = if (sdk >= 35) {
        // Window.getInsetsController exists only from API 30, so only the two upper branches read
        // it. The window is then attached to the controller.
        InsetsControllerApi35(window.insetsController, keyboardCallback).also { it.window = window }
    } else if (sdk >= 30) {
        InsetsControllerApi30(window.insetsController, keyboardCallback).also { it.window = window }
    } else if (sdk >= 26) {
        // From API 26 down, the controller wraps the window directly instead of a platform insets
        // controller.
        InsetsControllerApi26(window, keyboardCallback)
    } else {
        InsetsControllerLegacy(window, keyboardCallback)
    }
    controller.setAppearanceLightStatusBars(false)
    controller.setAppearanceLightNavigationBars(false)
}

/**
 * Tints the status and navigation bars of [view]'s activity window and turns off
 * the light appearance of both bars.
 */
fun systemBarsEffect(view: View): () -> Unit = {
    val window = (view.context as Activity).window
    val barColor = BrandColors.navyDarker
    window.statusBarColor = barColor.toArgb()
    window.navigationBarColor = barColor.toArgb()

    val keyboardCallback = NoOpDecodeCallback(view, 14)
    val sdk = Build.VERSION.SDK_INT
    // Pick the insets controller for the running API level.
    val controller = if (sdk >= 35) {
        // Same selection as in statusBarEffect. This function also tints the navigation bar before
        // the appearance is set.
        InsetsControllerApi35(window.insetsController, keyboardCallback).also { it.window = window }
    } else if (sdk >= 30) {
        InsetsControllerApi30(window.insetsController, keyboardCallback).also { it.window = window }
    } else if (sdk >= 26) {
        InsetsControllerApi26(window, keyboardCallback)
    } else {
        InsetsControllerLegacy(window, keyboardCallback)
    }
    controller.setAppearanceLightStatusBars(false)
    controller.setAppearanceLightNavigationBars(false)
}
