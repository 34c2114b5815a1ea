// Stands in for SubcomposeMeasureScope.subcompose under the shrunk name M that this package's copied BoxWithConstraints lambda calls (an extension, as the scope is the ui library's).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** subcompose(slotId, content): composes [content] (a compiled composable lambda) into the slot and gives its measurables. */
@Suppress("UNCHECKED_CAST")
internal fun SubcomposeMeasureScope.M(slotId: Any?, content: Any?): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)
