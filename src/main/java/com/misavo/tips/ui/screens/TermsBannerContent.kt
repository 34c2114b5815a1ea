/*
 * Wraps TermsCardContent in a white, rounded, elevated card sized as a fraction of the available
 * width. The action, connectivity manager, view model and terms state are passed through
 * unchanged.
 */
package com.misavo.tips.ui.screens

import android.net.ConnectivityManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.presentation.terms.TermsState
import com.misavo.tips.presentation.terms.TermsViewModel

@Composable
private fun TermsBannerContent(
    width: Float,
    onAction: () -> Unit,
    expanded: MutableState<Boolean>,
    connectivityManager: ConnectivityManager,
    viewModel: TermsViewModel,
    accepted: State<TermsState>
) {
    // width is a fraction for fillMaxWidth, so 0.9 with 400 dp available asks for 360 dp. widthIn
    // then adds bounds of 200 dp and 500 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth(width)
            .widthIn(min = 200.dp, max = 500.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // The expanded state is handed over as isConnecting, and onAction is handed over as
        // onAgree.
        TermsCardContent(
            onAgree = onAction,
            isConnecting = expanded,
            connectivityManager = connectivityManager,
            termsViewModel = viewModel,
            termsState = accepted
        )
    }
}
