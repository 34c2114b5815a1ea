package com.misavo.tips.ui.screens

import com.misavo.tips.data.entities.PlacedJalvedorEntity

/** Per-item key and content type of the history list. */
object HistoryItemLambdas {
    // Keyed by the placed slip's id, so each item's state stays with its slip when a filter changes the list.
    @JvmField val itemKey: (Any?) -> Any? = { (it as PlacedJalvedorEntity).jalvedorId }

    // All history items are of one type.
    @JvmField val itemContentType: (Any?) -> Any? = { null }
}
