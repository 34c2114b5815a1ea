/*
 * Converts booking-code documents, attaches each author's title, and publishes the list to
 * userCodes newest first. A document whose conversion throws is dropped.
 */
package app.repository

import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.domain.model.BookingCode

suspend fun BookingCodeRepository.ParseBookingCodesCoroutine(runs: QuerySnapshot, runCount: String) {
        val codes: List<BookingCode> = runs.documents.mapNotNull { d ->
            try { toBookingCode(d.data, runCount) } catch (e: Exception) { null }
        }
        // Empty user ids are never looked up, so those codes get a null title, as do users with no
        // fetched title.
        val userIds = codes.map { it.user }.distinct().filter { it.isNotEmpty() }
        val titles = fetchUserTitles(userIds)
        val enriched = codes.map { it.copy(userTitle = titles[it.user]) }.sortedByDescending { it.createdAt }
        userCodes.value = enriched
    }
