// Stands in for material3's AlertDialogKt under its shrunk name m_2: the dialog's width bounds and BasicAlertDialog in compiled form.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault
import androidx.compose.ui.window.DialogProperties

object m_2 {
    /** DialogMinWidth, in dp. */
    @JvmField val a: Float = 280f
    /** DialogMaxWidth, in dp. */
    @JvmField val b: Float = 560f

    /** BasicAlertDialog(onDismissRequest, modifier, properties, content): a set bit of [default] takes that parameter's default. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(onDismissRequest: Any?, modifier: Modifier?, properties: DialogProperties?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val dismiss = onDismissRequest as () -> Unit
        val m = if (default.wantsDefault(1)) Modifier else modifier ?: Modifier
        val p = if (default.wantsDefault(2)) DialogProperties() else properties ?: DialogProperties()
        val inner = content0(content)
        runComposable(composer) { BasicAlertDialog(dismiss, m, p, inner) }
    }
}
