/*
 * Maps a pair to a key made of the match id, an underscore and the pair's first element; mode does
 * not change the result. For example, id "m1" with ("home", "x") gives "m1_home".
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.domain.model.Match

class MatchKeyMapper(
    private val match: Match,
    private val mode: Int
) : (Pair<String, String>) -> String {
    fun buildKey(pair: Pair<String, String>): String {
        val base = match.id + "_"
        val suffix = pair.first.toString()

        return when (mode) {
            0 -> { base + suffix }
            else -> { base + suffix }
        }
    }
    override fun invoke(pair: Pair<String, String>): String {
        return buildKey(pair)
    }
}
