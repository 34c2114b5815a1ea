package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import com.misavo.tips.ui.components.packedTextUnit

/**
 * The tabs of the match details' tab row while the match loads: the same titles as the loaded
 * screen, the requested tab selected, none of them clickable yet.
 */
class LoadingTabsContent(
    private val verticalPadding: Float,
    private val selectedIndex: Int,
    private val fontSize: Long,
    private val pageItems: List<Pair<String, List<String>>>,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) = r_2.compose(composer) {
        pageItems.forEachIndexed { index, (title, _) ->
            Tab(
                selected = index == selectedIndex,
                onClick = {},
                enabled = false,
                modifier = Modifier.padding(vertical = Dp(verticalPadding)),
                text = { Text(title, fontSize = fontSize.packedTextUnit, color = AppColors.onPrimary.copy(alpha = 0.6f)) }
            )
        }
    }
}
