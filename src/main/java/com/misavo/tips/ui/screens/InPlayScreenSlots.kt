package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * The in-play screen's fixed slot contents (compiled form: scope, composer, changed), by kind:
 * 1 "RETRY", 2 "SHOW ALL", 3 the refreshing bar, 4 "REFRESH", 5 "CHECK AGAIN".
 */
class InPlayScreenSlot(@JvmField val kind: Int) : (Any?, Any?, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) {
        r_2.compose(composer) {
            when (kind) {
                1 -> Text("RETRY", fontWeight = FontWeight.Bold)
                2 -> Text("SHOW ALL", fontWeight = FontWeight.Bold)
                3 -> LinearProgressIndicator(Modifier.fillMaxWidth())
                4 -> Text("REFRESH", fontWeight = FontWeight.Bold)
                else -> Text("CHECK AGAIN", fontWeight = FontWeight.Bold)
            }
        }
    }
}
