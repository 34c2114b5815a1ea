/*
 * Bundles several single-argument callbacks in one lambda class: the Int a picks the behaviour and
 * the String b is the value each behaviour uses. invoke casts its argument to the type that mode
 * expects. It then sets semantics, copies a UI state, loads a WebView, tests a bet selection or
 * joins strings, and hands the state-copy and semantics cases to the helpers a and b. An argument
 * of the wrong type for the mode fails at the cast.
 */
package androidx.compose.foundation

import android.util.Log
import android.webkit.WebView
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import app.betting.BetSelectionHistory
import app.di.fragment.FreeTipsUiState
import app.ui.event.SplashState
import kotlin.jvm.internal.Lambda
import matches.state.MatchesUiState
import matches.state.copy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import ui.flows.ErrorMessage

class o1_2(@JvmField val b: String, @JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Only modes 11 and 12 land here. A set mask bit keeps that field from state, so only the
     * cleared bits take the passed values.
     */
    fun a(state: SplashState): SplashState {
        return when (a) {
            // The mask keeps every field but isLoading and error (bits 1 and 2).
            11 -> SplashState.copy(state, true, b, false, false, null, 0L, 0, null, null, null, null, null, null, false, null, false, 0, 4194300)
            // As 11, and clears dataPrefetchSuccess (bit 8) too.
            else -> SplashState.copy(state, true, b, false, false, null, 0L, 0, null, null, null, null, null, null, false, null, false, 0, 4194292)
        }
    }

    /**
     * Mode 8 has no branch here, so the else gives it the same content description and image role
     * as modes 0 and 4.
     */
    fun b(v: SemanticsPropertyReceiver) {
        when (a) {
            0 -> { v.contentDescription = b; v.role = Role.Image }
            1 -> v.paneTitle = b
            2 -> v.contentDescription = b
            3 -> { v.liveRegion = LiveRegionMode.Polite; v.contentDescription = b }
            4 -> { v.contentDescription = b; v.role = Role.Image }
            5 -> v[SemanticsProperties.PaneTitle] = b
            6 -> v.contentDescription = b
            else -> { v.contentDescription = b; v.role = Role.Image }
        }
    }

    /**
     * Branches are tried in order and the first match wins. Mode 7 and any unlisted mode reach the
     * final join, which casts the argument to a non-null String.
     */
    override fun invoke(p1: Any?): Any? {
        return when {
            a == 15 -> {
                p1 as coil.compose.i_2
                Unit
            }
            a == 16 -> {
                val error = p1 as coil.compose.g_2
                // Logs b together with the failure's message; a null message prints as the text
                // null.
                Log.e("ChatScreen", "Image load failed: ${b}, Error: ${error.result.throwable.message}")
                Unit
            }
            a == 3 || a in 0..6 || a == 8 -> b(p1 as SemanticsPropertyReceiver)
            a == 11 -> a(p1 as SplashState)
            a == 12 -> a(p1 as SplashState)
            // Clears both loading flags and wraps b as the error, while every other field comes
            // from the existing state.
            a == 10 -> (p1 as MatchesUiState).copy(isLoading = false, isRefreshing = false, error = ErrorMessage(b))
            // Mask 63 keeps every field but unauthenticatedNote.
            a == 14 -> FreeTipsUiState.`copy$default`(p1 as FreeTipsUiState, false, null, null, null, 0.0, false, b, 63)
            a == 13 -> {
                val webView = p1 as WebView
                // Only the trimmed text is tested and loaded as a URL, so leading spaces before
                // http or https still take this branch. The HTML branch embeds b untrimmed.
                val trimmed = b.trim()
                if (trimmed.startsWith("http://") || trimmed.startsWith("https://"))
                    webView.loadUrl(trimmed)
                else {
                    // Anything that is not a web address is shown as an HTML fragment
                    val html = """
                                <!DOCTYPE html>
                                <html>
                                <head>
                                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                    <style>
                                        body {
                                            font-family: Arial, sans-serif;
                                            color: #FFFFFF;
                                            background-color: transparent;
                                            padding: 16px;
                                            line-height: 1.6;
                                        }
                                        h1, h2, h3 {
                                            color: #FFFFFF;
                                        }
                                        a {
                                            color: #FFD700;
                                        }
                                    </style>
                                </head>
                                <body>
                                    ${b}
                                </body>
                                </html>
                            """.trimIndent()
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
            // Compares only the part of selectionId before the first underscore. With b "123", the
            // id "123_home" matches and "1234_home" does not, and an id without an underscore is
            // compared whole.
            a == 9 -> (p1 as BetSelectionHistory).selectionId.split("_").first() == b
            else -> b + (p1 as String)
        }
    }
}
