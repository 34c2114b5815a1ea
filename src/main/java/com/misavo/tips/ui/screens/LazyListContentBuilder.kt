package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.match.sync.LastUsedBookingStore

// UI composable
fun LazyListContentBuilder(
    items: List<Any?>,
    compact: Boolean,
    navigator: LastUsedBookingStore,
    authViewModel: AuthViewModel,
    jalveDorViewModel: JalveDorViewModel,
    selectedSlip: MutableState<Any?>,
    filterState: MutableState<Any?>,
    sortState: MutableState<Any?>
): LazyListScope.() -> Unit = {
    this.items(items, key = NavLambda.BOOKING_CODE_TEXT, contentType = NavLambda.NULL_LAMBDA_SEVENTEEN) { item ->
        BookingCodeItem(item, compact, navigator, authViewModel, jalveDorViewModel, selectedSlip, filterState, sortState)
    }
}
