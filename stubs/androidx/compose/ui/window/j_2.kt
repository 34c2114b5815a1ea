// Stands in for the ui library's AndroidPopup_androidKt under its shrunk name j_2: Popup in compiled form.
package androidx.compose.ui.window

import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object j_2 {
    /** Popup(popupPositionProvider, onDismissRequest, properties, content): a set bit of [default] takes that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(positionProvider: PopupPositionProvider, onDismissRequest: Any?, properties: PopupProperties?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val dismiss = if (default.wantsDefault(1)) null else onDismissRequest as (() -> Unit)?
        val p = if (default.wantsDefault(2)) PopupProperties() else properties ?: PopupProperties()
        val inner = content0(content)
        runComposable(composer) { Popup(positionProvider, dismiss, p, inner) }
    }
}
