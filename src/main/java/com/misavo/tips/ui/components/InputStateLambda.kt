/*
 * A function object whose `kind` picks one job. Kinds 0–2 filter typed text into the two shared
 * states. Kind 3 builds a configured WebView that is bound to those same states. Any other kind
 * stores an index. The generic `invoke` casts its argument to what the kind expects and, for kinds
 * 0–2, hands it to the typed `invoke(String)`.
 */
package com.misavo.tips.ui.components

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.chat.StateWebViewClient
import com.misavo.tips.ui.screens.ScreenStateHelpers

class InputStateLambda(
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * An empty string passes both checks. For kinds 0 and 1 it stores `first = ""` and `second =
     * null`.
     */
    fun invoke(s: String) {
        when (kind) {
            0 -> {
                // Accepts at most 9 digits
                if (s.length <= 9) {
                    for (i in s.indices) {
                        if (!Character.isDigit(s[i])) {
                            // A single non-digit rejects the whole string and leaves both states
                            // untouched. For example, "12a4" changes nothing.
                            return
                        }
                    }
                    first.value = s
                    second.value = null
                }
            }
            1 -> {
                // Accepts at most 6 digits
                if (s.length <= 6) {
                    for (i in s.indices) {
                        if (!Character.isDigit(s[i])) {
                            return
                        }
                    }
                    first.value = s
                    second.value = null
                }
            }
            else -> {
                // Any other kind stores every string unfiltered and marks `second` as true.
                first.value = s
                second.value = true
            }
        }
    }

    /**
     * The argument must match the kind: String for 0–2, Context for 3, and Number otherwise. A
     * mismatch throws ClassCastException. Only kind 3 returns something other than Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(o as String)
                Unit
            }
            1 -> {
                invoke(o as String)
                Unit
            }
            2 -> {
                invoke(o as String)
                Unit
            }
            3 -> {
                val context = o as Context
                val view = WebView(context)
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                // -1 is WebSettings.LOAD_DEFAULT.
                view.settings.cacheMode = -1
                view.settings.loadWithOverviewMode = true
                view.settings.useWideViewPort = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                // Colour 0 is fully transparent ARGB.
                view.setBackgroundColor(0)
                view.webViewClient = StateWebViewClient(1, first, second)
                view
            }
            else -> {
                // toInt truncates, so 2.7 becomes index 2, and `second` is then reset to -1.
                ScreenStateHelpers.setIndex(first, (o as Number).toInt())
                second.value = -1
                Unit
            }
        }
    }
}
