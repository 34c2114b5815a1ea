package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2

/**
 * Runs a library composable for its value from compiled-form code, which holds the composer as a
 * plain argument (an r_2 wrapper or the real Composer).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Any?, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(r_2.real(composer), 0)
