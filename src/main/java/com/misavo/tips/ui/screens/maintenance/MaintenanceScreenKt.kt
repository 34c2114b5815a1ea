/*
 * Lays out the maintenance screen as a centred column: title, message and a Retry button over the
 * theme background. MaintenanceScreenKt lets a caller that passes a composer with changed and
 * default masks reach the same composable. It resolves the modifier from the mask, wraps the call
 * in a composable block and invokes that block directly.
 */
package com.misavo.tips.ui.screens.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The maintenance screen, as compiled-form callers (LambdaDispatcher kind 10) name it. */
object MaintenanceScreenKt {
    /** Bit 1 of default asks for the default modifier. */
    @JvmStatic
    fun MaintenanceScreen(onRetry: () -> Unit, modifier: Modifier?, composer: n_2, changed: Int, default: Int) {
        // Given default = 2, the default Modifier is used even if a modifier was passed. With
        // default = 0 and a null modifier, the result is the same.
        val resolved = if (default and 2 != 0 || modifier == null) Modifier else modifier
        // The block captures the already resolved arguments, so it takes no parameters of its own.
        val block: @Composable () -> Unit = { MaintenanceScreen(onRetry, resolved) }
        // The block is called as a plain function of a composer and a changed mask, with the mask
        // set to 1.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(r_2.real(composer), 1)
    }
}

/** Blocks the app while maintenance runs; Retry asks the backend again. */
@Composable
fun MaintenanceScreen(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Only the Surface takes the caller's modifier; the inner column starts from a fresh Modifier,
    // so the caller's modifiers do not reach its padding.
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Under Maintenance",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "We are carrying out maintenance. Please try again in a few minutes.",
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // Every tap goes straight to onRetry, so any guard against repeated taps has to live
            // in that action.
            Button(onClick = onRetry) { Text("Retry") }
        }
    }
}
