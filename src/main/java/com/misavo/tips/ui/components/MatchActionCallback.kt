/*
 * Turns a match and a three-argument action into a no-argument function that passes two empty
 * strings.
 */
package com.misavo.tips.ui.components

import com.misavo.tips.domain.model.Match

class MatchActionCallback(
    val action: (Match, String?, String?) -> Unit,
    val match: Match
) : () -> Unit {

    override fun invoke() {
        action(match, "", "")
    }
}
