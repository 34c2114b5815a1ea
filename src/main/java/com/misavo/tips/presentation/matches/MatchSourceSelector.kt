/*
 * Maps an integer index to a MatchSource and exposes that mapping as a function value, so an
 * instance fits where a () -> MatchSource is expected.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchSource

/**
 * Selects the MatchSource for the given index.
 */
class MatchSourceSelector(private val index: Int) : () -> MatchSource {

    fun resolveSource(): MatchSource {
        // Any index outside 0 to 4, negative ones included, falls to Default.
        return when (index) {
            0, 1 -> MatchSource.Repository
            2, 3 -> MatchSource.Cache
            4 -> MatchSource.Room
            else -> MatchSource.Default
        }
    }

    override fun invoke(): MatchSource = resolveSource()

    companion object {
        @JvmField
        val CACHE = MatchSourceSelector(2)

        @JvmField
        val CACHE_ALTERNATE = MatchSourceSelector(3)

        @JvmField
        val ROOM = MatchSourceSelector(4)

        @JvmField
        val DEFAULT = MatchSourceSelector(5)
    }
}
