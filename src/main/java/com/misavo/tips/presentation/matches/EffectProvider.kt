/*
 * Wraps a fixed MatchSource as a function that returns it on each call.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchSource

class EffectProvider(
    private val effect: MatchSource,
) : () -> MatchSource {
    override fun invoke(): MatchSource {
        return effect
    }
}
