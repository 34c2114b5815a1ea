/*
 * Builds a booking code from the view model's current selections and stops at the first failed
 * check: empty selections, invalid selections, no authorization, missing user id, or the daily
 * limit. Each way out first updates the view model's state and then emits one or two actions.
 * Unauthorized users with a stored collection value get a code built locally, with no repository
 * call. Authorized users go through the repository: limit check, generation, count increment, then
 * storing the collection name.
 */
package app.alleto

import android.util.Log
import androidx.compose.animation.z_2
import androidx.compose.foundation.t2_2
import app.repository.BookingCodeRepository
import app.repository.FirebaseAuthRepository
import app.repository.FirestoreUserRepository
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.BookingCode
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import java.time.Instant
import kotlinx.coroutines.CancellationException

suspend fun BookingCodeCoroutine(viewModel: JalveDorViewModel) {
    val d = viewModel
    try {
        // The confirmation state is set before any check, so it is already shown when a later
        // check returns early.
        d.updateState(JalvedorStateUpdate.SHOW_CONFIRMATION)

        val selections = d.state.value.selections
        if (selections.isEmpty()) {
            d.updateState(JalvedorStateUpdate.BOOKING_CODE_EMPTY_ERROR)
            d.emitLazy(JalveDorAction.EMPTY_SELECTIONS)
            return
        }

        // A non-null, non-empty result is treated as the list of invalid selections and stops
        // generation before authorization is checked.
        val invalidSelections = JalveDorViewModel.filterValidSelections(d)
        if (!invalidSelections.isNullOrEmpty()) {
            d.updateState(z_2(12, invalidSelections))
            d.emitLazy(JalveDorAction.INVALID_SELECTIONS)
            return
        }

        // Both branches of the unauthorized path return here, so they never reach the repositories
        // below.
        if (!d.authorizationManager.checkAuthorized()) {
            // This stored value becomes the guest code's userId; null sends the user to the
            // login-required state instead.
            val userIpAddress = d.sharedPrefsManager.getStoredCollection()
            if (userIpAddress != null) {
                // Kickoff time is "date time"; missing parts become empty strings
                val selectionsList: List<Map<String, Any>> = d.state.value.selections.map { selection ->
                    val kickoffParts = selection.kickoffTime.split(" ")
                    val datePart = kickoffParts.getOrNull(0) ?: ""
                    val timePart = kickoffParts.getOrNull(1) ?: ""
                    mapOf(
                        "id" to selection.id,
                        "matchId" to selection.matchId,
                        "match" to selection.match,
                        "competition" to selection.competition,
                        "country" to selection.country,
                        "kickoffDate" to datePart,
                        "kickoffTime" to timePart,
                        "selectionType" to selection.selectionType,
                        "selection" to selection.selection,
                        "odds" to selection.odds,
                        "createdAt" to selection.createdAt
                    )
                }

                // selectionsList is read only here; generalDate is the first selection's date
                // part, or an empty string when that is missing.
                val kickoffDate: Any = selectionsList.firstOrNull()?.get("kickoffDate") ?: ""
                val currentTimestamp: Long = Instant.now().toEpochMilli()

                // The guest code keeps the original selections, not the split maps, and createdAt
                // is in epoch milliseconds.
                val guestBookingCode = BookingCode(
                    userId = userIpAddress,
                    selections = d.state.value.selections,
                    createdAt = currentTimestamp,
                    metadata = mapOf(
                        "generalDate" to kickoffDate
                    ),
                    isLoaded = true
                )

                d.updateState(BookingCodeStateHandler(guestBookingCode, 1))
                d.emitLazy(BookingCodeAction(guestBookingCode, 2))
                d.emitLazy(BookingCodeAction(guestBookingCode, 3))

            } else {
                d.updateState(JalvedorStateUpdate.PREMIUM_REQUIRED)
                d.emitLazy(JalveDorAction.LOGIN_REQUIRED)
            }
            return
        }

        // A repository that is not a FirebaseAuthRepository throws ClassCastException, which the
        // catch below reports as an error state.
        val userId = ((d.authRepository as FirebaseAuthRepository)
            .publicAuthState
            .value as? AuthState.LoggedIn)
            ?.userId
        // An auth state that is not LoggedIn also yields null here and takes this error path.
        if (userId == null) {
            Log.e("JalveDorViewModel", "User is logged in but userId is null")
            d.updateState(JalvedorStateUpdate.USER_ID_ERROR)
            d.emitLazy(JalveDorAction.USER_ID_MISSING)
            return
        }

        val context = (d.bookingCodeRepository as BookingCodeRepository)
        val collectionName = context.getCollectionName()
        // The pair is destructured, and remaining is passed on only when creation is refused.
        val (canCreate, remaining) = (d.userRepository as FirestoreUserRepository)
            .checkBookingCodeLimit(userId, collectionName)

        if (!canCreate) {
            d.updateState(JalvedorStateUpdate.DAILY_LIMIT_ERROR)
            d.emitLazy(t2_2(remaining, 1))
            return
        }

        // Generation comes before the count increment, so an increment failure lands in the catch
        // after a code was already generated.
        val bookingCode = context.generateBookingCode(userId)
        (d.userRepository as FirestoreUserRepository).incrementBookingCodeCount(userId, collectionName)

        // Storing the collection name here is what the unauthorized path later reads back through
        // getStoredCollection.
        val activeCollection = context.getCollectionName()
        d.sharedPrefsManager.storeCollection(activeCollection)

        d.updateState(BookingCodeStateHandler(bookingCode, 2))
        d.emitLazy(BookingCodeAction(bookingCode, 4))
        d.emitLazy(BookingCodeAction(bookingCode, 1))

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error generating booking code", e)
        d.updateState(ErrorStateHandler(e, 2))
        d.emitLazy(ErrorAction(e, 5))
    }
}
