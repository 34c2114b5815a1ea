// Stands in for material's Button content lambda under its shrunk name l0_2: the row that lays out a button's content.
package androidx.compose.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.content1
import androidx.compose.ui.runComposable

/** Row(Modifier.defaultMinSize(MinWidth, MinHeight).padding(contentPadding), centred) { content() }, in compiled form. */
class l0_2(private val contentPadding: PaddingValues, private val content: Function3<*, *, *, *>) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val inner = content1<RowScope>(content)
        val padding = contentPadding
        runComposable(composer) {
            Row(
                Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(padding),
                Arrangement.Center,
                Alignment.CenterVertically,
            ) { inner(this) }
        }
    }
}
