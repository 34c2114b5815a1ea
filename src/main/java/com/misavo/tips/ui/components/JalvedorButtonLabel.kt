package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The price shows two decimals, so 2.5 reads "@ 2.50". It is hidden once the selection is in the
 * jalvedor.
 */
internal fun JalvedorButtonLabel(
    inJalvedor: Boolean,
    price: Double
): @Composable RowScope.() -> Unit = {
  Text(
      text =
          if (inJalvedor) "Remove from Jalvedor"
          else "Add to Jalvedor @ ${"%.2f".format(price)}")
}
