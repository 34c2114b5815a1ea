/*
 * Holds one RowScope label as a singleton, with its text read from R.string.retry so it follows
 * the app's string resources.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.misavo.tips.R

object ComposableSingletonsTermsScreen {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.retry))
    }
}
