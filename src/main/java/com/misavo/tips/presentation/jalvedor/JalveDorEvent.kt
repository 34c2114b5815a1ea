package com.misavo.tips.presentation.jalvedor

/**
 * One-off UI events of the bet-slip screen; each only opens a dialog or copies a code.
 * DailyLimitReached carries the subscription plan index the upgrade dialog preselects.
 */
sealed class JalveDorEvent {
    data class BookingCodeReady(val code: String) : JalveDorEvent()
    data class DailyLimitReached(val plan: Int) : JalveDorEvent()
    data object LoginRequired : JalveDorEvent()
    data object SlipFull : JalveDorEvent()
    data object MatchNotAvailable : JalveDorEvent()
    data object Error : JalveDorEvent()
    data object Info : JalveDorEvent()
}
