package com.misavo.tips.presentation.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/**
 * Composable singletons class for debug update screens
 */
internal object ComposableSingletons {
    /**
     * Class for DebugUpdateActivity composable lambdas
     */
    internal object DebugUpdateActivityKt {
        // Top app bar title
        internal val lambda_1: @Composable () -> Unit = {
            Text(text = "Debug Update Tools")
        }
        
        // Top app bar on the primary container colors
        @OptIn(ExperimentalMaterial3Api::class)
        internal val lambda_2: @Composable () -> Unit = {
            TopAppBar(
                title = lambda_1,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer
                )
            )
        }
        
        // Create Test Update button label
        internal val lambda_3: @Composable RowScope.() -> Unit = {
            Text(text = "Create Test Update")
        }
        
        // Remove Test Update button label
        internal val lambda_4: @Composable RowScope.() -> Unit = {
            Text(text = "Remove Test Update")
        }
        
        // Check For Updates button label
        internal val lambda_5: @Composable RowScope.() -> Unit = {
            Text(text = "Check For Updates")
        }
    }
}
