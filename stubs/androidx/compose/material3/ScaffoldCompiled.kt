// Stands in for material3's Scaffold as compiled-form content calls it (the slots as its own lambdas, composer and changed named last).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

/**
 * Scaffold(modifier, topBar, content) with the other slots and colours at their defaults; the top bar
 * is compiled-form content (composer, changed) and the body takes the scaffold's padding first.
 */
fun Scaffold(modifier: Modifier, topBar: Any?, content: Any?, composer: Any?, changed: Int) {
    val bar = r_2.content(topBar)
    val body = r_2.contentOf<PaddingValues>(content)
    r_2.compose(composer) { Scaffold(modifier = modifier, topBar = bar, content = body) }
}
