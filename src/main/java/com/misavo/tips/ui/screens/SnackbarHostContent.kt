/*
 * Composable body that, unless skipped, passes the held snackbar host state and an
 * ActionButtonContent built from the held elevation and color to j5.j0_2.l.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

class SnackbarHostContent(
    val snackbarHostState: SnackbarHostState,
    val elevation: Float,
    val color: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer is skipping, the previous output
        // stays in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        j5.j0_2.l(
            snackbarHostState,
            null,
            s0.t_2.b(
                -1080745909,
                ActionButtonContent(elevation, color, 0),
                composer
            ),
            composer,
            390,
            2
        )
    }
}
