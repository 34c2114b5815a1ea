/*
 * Builds an event object on demand from one string: kind 0 gives BetPlaced, kind 1 gives
 * FilterApplied with a prefixed label, and any other kind gives ShowError.
 */
package app.alleto

import app.pelladex.ShowError
import app.obnetro.BetPlaced
import matches.state.FilterApplied

internal class JalveDorStateFactory(private val argument: String, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> BetPlaced(argument)
            1 -> FilterApplied("Time filter: $argument")
            else -> ShowError(argument)
        }
    }
}
