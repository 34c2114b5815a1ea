// Stands in for the ui library's AndroidView_androidKt under its shrunk name a: AndroidView in compiled form.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object a {
    /** AndroidView(factory, modifier, update): a set bit of [default] takes that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Any?, modifier: Modifier?, update: Any?, composer: Any?, changed: Int, default: Int) {
        val f = factory as (Context) -> View
        val m = if (default.wantsDefault(1)) Modifier else modifier ?: Modifier
        val u = if (default.wantsDefault(2) || update == null) NoOpUpdate else update as (View) -> Unit
        runComposable(composer) { AndroidView(f, m, u) }
    }
}
