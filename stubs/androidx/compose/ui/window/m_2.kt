// Stands in for the ui library's DialogWrapper (internal) under its shrunk name m_2: the dialog window and its compose layout g, whose c() disposes the composition.
package androidx.compose.ui.window

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AbstractComposeView

class m_2(context: Context, @JvmField val g: Layout) : ComponentDialog(context) {
    class Layout(private val view: AbstractComposeView) {
        /** disposeComposition */
        fun c() = view.disposeComposition()
    }
}
