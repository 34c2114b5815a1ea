/*
 * Produces a fixed outcome per kind: kinds 0 and 1 both give DismissEvent, and kinds 2 to 5 give
 * fixed error texts. Any other kind, negatives included, gives the demo market-type error.
 */
package app.pelladex

class PellaDexMessage(private val kind: Int) : Function0<PellaDexResult> {
    override fun invoke(): PellaDexResult {
        return when (kind) {
            0, 1 -> DismissEvent
            2 -> ShowError("No suitable selections found. Try enabling more market types.")
            3 -> ShowError("Failed to generate a bet slip with the current settings. Try different options.")
            4 -> ShowError("Please select at least one market type")
            5 -> ShowError("No matches available for bet building")
            else -> ShowError("Please select at least one market type to see demo")
        }
    }

    /**
     * Shared instances, one for each kind from 0 to 6; invoke keeps no state, so one instance can
     * be emitted any number of times.
     */
    companion object {
        val EMPTY_CASE = PellaDexMessage(0)
        val READY_CASE = PellaDexMessage(1)
        val NO_SUITABLE_CASE = PellaDexMessage(2)
        val GENERATION_FAILED_CASE = PellaDexMessage(3)
        val NO_TYPES_CASE = PellaDexMessage(4)
        val NO_MATCHES_CASE = PellaDexMessage(5)
        val DEMO_NO_TYPES_CASE = PellaDexMessage(6)
    }
}
