/*
 * Sets model.ratingSaved to true only when hasRated is true, and never resets it to false.
 */
package com.misavo.tips.ui.chat

suspend fun fetchRatingStatusJob(model: ChatViewModel) {
    val savedStatus = model.chatRepository.fetchRatingStatus()
    if (savedStatus.getOrNull()?.hasRated == true) {
        val stateVal = model.ratingSaved
        stateVal.value = true
    }
}
