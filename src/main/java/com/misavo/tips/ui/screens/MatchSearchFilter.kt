/*
 * When invoked, returns the matches whose match, competition or country text contains the search
 * query, ignoring case, or every match when the query is blank. As a Function0, an instance can be
 * passed wherever a no-argument list producer is expected. It rereads query.value on each call, so
 * repeated calls see the latest query, while the list stays the one given at construction.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.Match

/**
 * kind is matched as 0, 1 or anything else, but every branch runs the same filter, so kind does
 * not change the result.
 */
class MatchSearchFilter(
    val matches: List<Match>,
    val query: MutableState<String>,
    val kind: Int
) : kotlin.jvm.functions.Function0<List<Match>> {

    /**
     * For example, the query "ita" keeps a match with country "Italy" and one whose competition is
     * "Italian Cup". A blank query such as "  " returns the original matches list itself, not a
     * copy.
     */
    override fun invoke(): List<Match> {
        var result: List<Match> = matches
        when (kind) {
            0 -> {
                // Filter by query
                if (query.value.isNotBlank()) {
                    // filter builds a new list in the original order, and query.value is reread
                    // for each field of each match.
                    result = matches.filter {
                        it.match.contains(query.value, ignoreCase = true) ||
                        it.competition.contains(query.value, ignoreCase = true) ||
                        it.country.contains(query.value, ignoreCase = true)
                    }
                }
            }
            1 -> {
                // Filter by query
                if (query.value.isNotBlank()) {
                    result = matches.filter {
                        it.match.contains(query.value, ignoreCase = true) ||
                        it.competition.contains(query.value, ignoreCase = true) ||
                        it.country.contains(query.value, ignoreCase = true)
                    }
                }
            }
            else -> {
                // Filter by query
                if (query.value.isNotBlank()) {
                    result = matches.filter {
                        it.match.contains(query.value, ignoreCase = true) ||
                        it.competition.contains(query.value, ignoreCase = true) ||
                        it.country.contains(query.value, ignoreCase = true)
                    }
                }
            }
        }
        return result
    }
}
