package com.misavo.android

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.misavo.tips.ui.screens.MainScreen

/** Content of the main activity: theme, then a background surface, then the main screen. */
internal object ComposableSingletons {
	internal val lambda_1: @Composable () -> Unit = {
		MainScreen()
	}

	/**
	 * Reads colorScheme.background, so it only takes the theme's colors when run inside lambda_3's
	 * MaterialTheme.
	 */
	internal val lambda_2: @Composable () -> Unit = {
		Surface(
			modifier = Modifier.fillMaxWidth(),
			color = MaterialTheme.colorScheme.background,
			content = lambda_1,
		)
	}

	internal val lambda_3: @Composable () -> Unit = {
		MaterialTheme(content = lambda_2)
	}
}
