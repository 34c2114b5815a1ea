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
import semantics.AnimationDefaults
import semantics.AnimationDefaultsReceiver
import semantics.AnimationScope
import semantics.SemanticKeys
import ui.flows.ErrorMessage

class o1_2(@JvmField val b: String, @JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    fun a(state: SplashState): SplashState {
        return when (a) {
            11 -> state.copy(isLoading = true, error = b)
            else -> state.copy(isLoading = true, isSuccess = false, error = b)
        }
    }

    fun b(v: AnimationScope) {
        when (a) {
            0 -> { AnimationDefaults.setContentDescription(v, b); AnimationDefaults.setRole(v, Role.Image) }
            1 -> SemanticKeys.textProperty.setValue(v, b)
            2 -> AnimationDefaults.setContentDescription(v, b)
            3 -> { AnimationDefaults.setLiveRegion(v, LiveRegionMode.Polite); AnimationDefaults.setContentDescription(v, b) }
            4 -> { AnimationDefaults.setContentDescription(v, b); AnimationDefaults.setRole(v, Role.Image) }
            5 -> (v as AnimationDefaultsReceiver).set(SemanticKeys.textKey, b)
            6 -> AnimationDefaults.setContentDescription(v, b)
            else -> { AnimationDefaults.setContentDescription(v, b); AnimationDefaults.setRole(v, Role.Image) }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when {
            a == 15 -> {
                p1 as coil.compose.i_2
                Unit
            }
            a == 16 -> {
                val error = p1 as coil.compose.g_2
                Log.e("ChatScreen", "Image load failed: ${b}, Error: ${error.b.c.message}")
                Unit
            }
            a == 3 || a in 0..6 || a == 8 -> b(p1 as AnimationScope)
            a == 11 -> a(p1 as SplashState)
            a == 12 -> a(p1 as SplashState)
            a == 10 -> (p1 as MatchesUiState).copy(isLoading = false, isRefreshing = false, error = ErrorMessage(b))
            a == 14 -> (p1 as FreeTipsUiState).copy(unauthenticatedNote = b)
            a == 13 -> {
                val webView = p1 as WebView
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
            a == 9 -> (p1 as BetSelectionHistory).selectionId.split("_").last() == b
            else -> b + (p1 as String)
        }
    }
}
