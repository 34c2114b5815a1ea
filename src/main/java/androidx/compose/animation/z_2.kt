/*
 * A single one-argument function whose integer kind, fixed at construction, selects one of four
 * behaviours over the shared items list. invoke sends kinds 0 to 2 and 4 to 6 to placeItems, runs
 * each item as a handler for kind 3, sends kinds 7 to 15 to applyDialogStateUpdate and kinds 16
 * and 19 to applyStateUpdate, and reads items by index for every other kind. Each helper checks
 * kind again, so a helper called directly with a kind outside its set takes its last branch. The
 * state helpers return new copies and leave the argument unchanged.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.layout.f1_2
import app.obnetro.JalveDorState
import app.obnetro.copy
import com.misavo.tips.domain.model.Match
import errors.NoError
import kotlin.jvm.internal.Lambda
import matches.state.MatchesUiState
import matches.state.copy

/**
 * Shared one-argument lambda whose behaviour is selected by [kind]: placing the [items],
 * forwarding the argument to each handler in [items], updating screen state with [items],
 * or reading an item by index.
 */
class z_2(@JvmField val kind: Int, @JvmField val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument is cast to the type that the chosen kind expects, so an argument of the wrong
     * type throws ClassCastException. The placement and handler kinds return Unit.
     */
    override fun invoke(scope: Any?): Any? {
        val ctx = items
        if (kind == 0) { placeItems(scope as e1_2); return Unit }
        if (kind == 1) { placeItems(scope as e1_2); return Unit }
        if (kind == 2) { placeItems(scope as e1_2); return Unit }
        if (kind == 3) {
            // Handlers run in list order, and each gets the same argument. An item that is not a
            // function throws.
            for (handler in ctx) (handler as Function1<Any?, Any?>).invoke(scope)
            return Unit
        }
        if (kind == 4) { placeItems(scope as e1_2); return Unit }
        if (kind == 5) { placeItems(scope as e1_2); return Unit }
        if (kind == 6) { placeItems(scope as e1_2); return Unit }
        if (kind == 7) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 8) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 9) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 10) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 11) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 12) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 13) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 14) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 15) { return applyDialogStateUpdate(scope as JalveDorState) }
        if (kind == 16) { return applyStateUpdate(scope as MatchesUiState) }
        if (kind == 19) { return applyStateUpdate(scope as MatchesUiState) }
        // Kinds 17, 18, 20 and any other value reach this line. The argument must be a Number, and
        // toInt truncates it, so 2.9 reads index 2. An index outside 0 until items.size throws
        // IndexOutOfBoundsException; otherwise null is returned.
        val index = (scope as Number).toInt()
        if (kind == 20) { ctx[index]; return null }
        ctx[index]; return null
    }

    /**
     * Each item is cast to f1_2 and placed at offset 0, 0 within scope, in list order. Kinds 0 and
     * 2 pass a zIndex of 0f, kind 4 calls place without one, and kinds 1, 5, 6 and any other value
     * use placeRelative.
     */
    fun placeItems(scope: e1_2) {
        val ctx = items
        if (kind == 0) { ctx.forEach { with(scope) { (it as f1_2).place(0, 0, 0f) } }; return }
        if (kind == 1) { ctx.forEach { with(scope) { (it as f1_2).placeRelative(0, 0) } }; return }
        if (kind == 2) { ctx.forEach { with(scope) { (it as f1_2).place(0, 0, 0f) } }; return }
        if (kind == 4) { ctx.forEach { with(scope) { (it as f1_2).place(0, 0) } }; return }
        if (kind == 5) { ctx.forEach { with(scope) { (it as f1_2).placeRelative(0, 0) } }; return }
        ctx.forEach { with(scope) { (it as f1_2).placeRelative(0, 0) } }
    }

    /**
     * Kinds 7 to 10 and 13 replace only recyclerBinSelections with items, and the copy keeps every
     * other field.
     */
    fun applyDialogStateUpdate(state: JalveDorState): JalveDorState {
        val value = items
        if (kind == 7) { return state.copy(recyclerBinSelections = value) }
        if (kind == 8) { return state.copy(recyclerBinSelections = value) }
        if (kind == 9) { return state.copy(recyclerBinSelections = value) }
        if (kind == 10) { return state.copy(recyclerBinSelections = value) }
        // Kinds 11 and 12 both store the list as expiredSelections. Kind 11 ends isLoading, and kind
        // 12 ends isBookingCodeLoading.
        if (kind == 11) {
            return state.copy(
                isLoading = false,
                error = "One or more matches have expired and cannot be bet on",
                expiredSelections = value
            )
        }
        if (kind == 12) {
            return state.copy(
                isBookingCodeLoading = false,
                bookingCodeError = "One or more matches have expired",
                expiredSelections = value
            )
        }
        if (kind == 13) { return state.copy(recyclerBinSelections = value) }
        // Kinds 14 and 15 store the list as publicBookingCodes and end their loading.
        if (kind == 14) { return state.copy(publicBookingCodes = value, isLoadingPublicCodes = false) }
        return state.copy(publicBookingCodes = value, isLoadingPublicCodes = false)
    }

    /**
     * Both branches cast items to List<Match>, and kind 16 keeps the existing error.
     */
    fun applyStateUpdate(state: MatchesUiState): MatchesUiState {
        val value = items
        // Kind 16 puts the same list in both filteredItems and items. Kind 19 sets only items
        // and clears the error.
        if (kind == 16) { return state.copy(filteredItems = value as List<Match>, items = value) }
        return state.copy(items = value as List<Match>, error = NoError)
    }
}
