package com.misavo.tips.presentation.terms

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A factory function for creating and configuring a [WebView].
 *
 * This function is designed to be used with [AndroidView] to display web content in a Compose layout.
 *
 * It handles the setup and configuration of the WebView, ensuring it can properly render
 * HTML content with features like zoom controls and DOM storage enabled.
 *
 * @param context The Android context used to create the WebView instance.
 * @return A configured [WebView] instance ready to be displayed.
 */
val WebViewFactory: (Context) -> WebView = { context ->
    WebView(context).apply {
        // Set initial layout parameters to match the parent size.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // Keep navigation within the WebView, preventing it from opening a browser.
        webViewClient = WebViewClient()
        
        // Configure WebView settings for optimal content display.
        settings.apply {
            // The HTML shown in TermsScreen comes from Firestore as-is; with this set, any scripts
            // it contains run.
            javaScriptEnabled = true // Allow JavaScript execution.
            // Together with useWideViewPort, pages without a viewport meta tag are laid out wide
            // and zoomed out to fit the screen width.
            loadWithOverviewMode = true // Scale content to fit the screen.
            useWideViewPort = true // Support viewport meta tags.
            // Pinch zoom needs the built-in controls; displayZoomControls false keeps the gesture
            // without the buttons.
            builtInZoomControls = true // Enable pinch-to-zoom.
            displayZoomControls = false // Hide the on-screen zoom controls UI.
            domStorageEnabled = true // Enable DOM storage for web apps.
        }
        
        // Set a transparent background.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }
}
