/*
 * Rewrites each match's betting markets so that every selection carries the same placeholder price
 * of 1.0, and records the total number of selections on the returned match. The fixed catalogue of
 * market templates decides which selections each known market gets. The catalogue is used in two
 * ways. A match that has markets keeps its own market keys, lowercased, and receives the
 * template's selections, or its own selection names where no template matches. A match with no
 * markets receives every template in the catalogue. normalizeMatches applies the same per-match
 * step to a whole list, in order.
 */
package app.match.sync

import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match

object MarketNormalizer {
    /**
     * The single price written into every selection produced here, whether it comes from a
     * template or from a market's own selection names, so no incoming odds value survives
     * normalization.
     */
    private const val DEFAULT_ODDS = 1.0
    
    /**
     * Lookup keys are all lowercase because normalizeMarkets lowercases a market key before
     * looking it up. A new entry must use a lowercase key, or it will never match. Each inner map
     * lists the selection names a market of that kind ends up with. A selection listed here is
     * added even when the incoming market lacks it, and an incoming selection not listed here is
     * dropped. When a match arrives with no markets, every entry here becomes a market on it, so
     * adding an entry also raises that match's totalOddsCount.
     */
    val marketTemplates = mapOf(
        "fulltime1x2result" to mapOf("home" to DEFAULT_ODDS, "draw" to DEFAULT_ODDS, "away" to DEFAULT_ODDS),
        "bothteamstoscore" to mapOf("yesGg" to DEFAULT_ODDS, "noNg" to DEFAULT_ODDS),
        "overundertotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS,
            "over25" to DEFAULT_ODDS, "under25" to DEFAULT_ODDS,
            "over35" to DEFAULT_ODDS, "under35" to DEFAULT_ODDS,
            "over45" to DEFAULT_ODDS, "under45" to DEFAULT_ODDS,
            "over55" to DEFAULT_ODDS, "under55" to DEFAULT_ODDS
        ),
        "doublechanceresult" to mapOf("1Orx" to DEFAULT_ODDS, "xOr2" to DEFAULT_ODDS, "1Or2" to DEFAULT_ODDS),
        "drawnobetmarket" to mapOf("home" to DEFAULT_ODDS, "away" to DEFAULT_ODDS),
        "exacttotalgoals" to mapOf(
            "exactly0" to DEFAULT_ODDS, "exactly1" to DEFAULT_ODDS, "exactly2" to DEFAULT_ODDS,
            "exactly3" to DEFAULT_ODDS, "exactly4" to DEFAULT_ODDS, "5+" to DEFAULT_ODDS
        ),
        "oddoreventotalgoals" to mapOf("odd" to DEFAULT_ODDS, "even" to DEFAULT_ODDS),
        "hometeamcleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "hometeamracetogoals" to mapOf(
            "1Goal" to DEFAULT_ODDS, "2Goals" to DEFAULT_ODDS,
            "3Goals" to DEFAULT_ODDS, "4Goals" to DEFAULT_ODDS
        ),
        "hometeamwinningmargin" to mapOf(
            "by1" to DEFAULT_ODDS, "by2" to DEFAULT_ODDS, "by3" to DEFAULT_ODDS,
            "by4" to DEFAULT_ODDS, "by5+" to DEFAULT_ODDS, "nowin" to DEFAULT_ODDS
        ),
        "hometeamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS,
            "over25" to DEFAULT_ODDS, "under25" to DEFAULT_ODDS,
            "over35" to DEFAULT_ODDS, "under35" to DEFAULT_ODDS
        ),
        "hometeamwintonil" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "hometeammultigoalmarket" to mapOf(
            "1" to DEFAULT_ODDS, "2" to DEFAULT_ODDS, "3" to DEFAULT_ODDS,
            "4" to DEFAULT_ODDS, "12" to DEFAULT_ODDS, "13" to DEFAULT_ODDS,
            "23" to DEFAULT_ODDS, "24" to DEFAULT_ODDS
        ),
        "hometeamtoscoreinbothhalves" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "hometeamtoscorelast" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "awayteamcleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "awayteamracetogoals" to mapOf(
            "1Goal" to DEFAULT_ODDS, "2Goals" to DEFAULT_ODDS,
            "3Goals" to DEFAULT_ODDS, "4Goals" to DEFAULT_ODDS
        ),
        "awayteamwinningmargin" to mapOf(
            "by1" to DEFAULT_ODDS, "by2" to DEFAULT_ODDS, "by3" to DEFAULT_ODDS,
            "by4" to DEFAULT_ODDS, "by5+" to DEFAULT_ODDS, "nowin" to DEFAULT_ODDS
        ),
        "awayteamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS,
            "over25" to DEFAULT_ODDS, "under25" to DEFAULT_ODDS,
            "over35" to DEFAULT_ODDS, "under35" to DEFAULT_ODDS
        ),
        "awayteamwintonil" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "awayteammultigoalmarket" to mapOf(
            "1" to DEFAULT_ODDS, "2" to DEFAULT_ODDS, "3" to DEFAULT_ODDS,
            "4" to DEFAULT_ODDS, "12" to DEFAULT_ODDS, "13" to DEFAULT_ODDS,
            "23" to DEFAULT_ODDS, "24" to DEFAULT_ODDS
        ),
        "awayteamtoscoreinbothhalves" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "awayteamtoscorelast" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "firsthalf1x2result" to mapOf("home" to DEFAULT_ODDS, "draw" to DEFAULT_ODDS, "away" to DEFAULT_ODDS),
        "firsthalfbothteamstoscore" to mapOf("yesGg" to DEFAULT_ODDS, "noNg" to DEFAULT_ODDS),
        "firsthalfoverundergoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS,
            "over25" to DEFAULT_ODDS, "under25" to DEFAULT_ODDS,
            "over35" to DEFAULT_ODDS, "under35" to DEFAULT_ODDS
        ),
        "firsthalfdoublechance" to mapOf("1orx" to DEFAULT_ODDS, "x2" to DEFAULT_ODDS, "1or2" to DEFAULT_ODDS),
        "firsthalfdrawnobet" to mapOf("home" to DEFAULT_ODDS, "away" to DEFAULT_ODDS),
        "firsthalfexactgoals" to mapOf(
            "exactly0" to DEFAULT_ODDS, "exactly1" to DEFAULT_ODDS, "exactly2" to DEFAULT_ODDS,
            "exactly3" to DEFAULT_ODDS, "4+" to DEFAULT_ODDS
        ),
        "firsthalfcorrectscore" to mapOf(
            "00" to DEFAULT_ODDS, "10" to DEFAULT_ODDS,
            "01" to DEFAULT_ODDS, "11" to DEFAULT_ODDS,
            "20" to DEFAULT_ODDS, "02" to DEFAULT_ODDS,
            "21" to DEFAULT_ODDS, "12" to DEFAULT_ODDS,
            "30" to DEFAULT_ODDS, "03" to DEFAULT_ODDS,
            "13" to DEFAULT_ODDS, "04" to DEFAULT_ODDS
        ),
        "firsthalfhomecleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "firsthalfhometeamtoscore" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "firsthalfhometeamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS
        ),
        "firsthalfhomewinningmargin" to mapOf(
            "by1" to DEFAULT_ODDS, "by2" to DEFAULT_ODDS, "by3" to DEFAULT_ODDS,
            "by4" to DEFAULT_ODDS, "by5+" to DEFAULT_ODDS, "nowin" to DEFAULT_ODDS
        ),
        "firsthalfawaycleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "firsthalfawayteamtoscore" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "firsthalfawayteamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS
        ),
        "firsthalfawaywinningmargin" to mapOf(
            "by1" to DEFAULT_ODDS, "by2" to DEFAULT_ODDS, "by3" to DEFAULT_ODDS,
            "by4" to DEFAULT_ODDS, "by5+" to DEFAULT_ODDS, "nowin" to DEFAULT_ODDS
        ),
        "firsthalfresultandbtts" to mapOf(
            "1AndYes" to DEFAULT_ODDS, "1AndNo" to DEFAULT_ODDS,
            "xAndYes" to DEFAULT_ODDS, "xAndNo" to DEFAULT_ODDS,
            "2AndYes" to DEFAULT_ODDS, "2AndNo" to DEFAULT_ODDS
        ),
        "firsthalfoddeven" to mapOf("odd" to DEFAULT_ODDS, "even" to DEFAULT_ODDS),
        "secondhalf1x2result" to mapOf("home" to DEFAULT_ODDS, "draw" to DEFAULT_ODDS, "away" to DEFAULT_ODDS),
        "secondhalfbothteamstoscore" to mapOf("yesGg" to DEFAULT_ODDS, "noNg" to DEFAULT_ODDS),
        "secondhalfoverundergoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS,
            "over25" to DEFAULT_ODDS, "under25" to DEFAULT_ODDS,
            "over35" to DEFAULT_ODDS, "under35" to DEFAULT_ODDS
        ),
        "secondhalfexactgoals" to mapOf(
            "exactly0" to DEFAULT_ODDS, "exactly1" to DEFAULT_ODDS, "exactly2" to DEFAULT_ODDS,
            "exactly3" to DEFAULT_ODDS, "4+" to DEFAULT_ODDS
        ),
        "secondhalfcorrectscore" to mapOf(
            "00" to DEFAULT_ODDS, "10" to DEFAULT_ODDS,
            "01" to DEFAULT_ODDS, "11" to DEFAULT_ODDS,
            "20" to DEFAULT_ODDS, "02" to DEFAULT_ODDS,
            "21" to DEFAULT_ODDS, "12" to DEFAULT_ODDS,
            "30" to DEFAULT_ODDS, "03" to DEFAULT_ODDS,
            "13" to DEFAULT_ODDS
        ),
        "secondhalfhomecleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "secondhalfhometeamtoscore" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "secondhalfhometeamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS
        ),
        "secondhalfawaycleansheet" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "secondhalfawayteamtoscore" to mapOf("yes" to DEFAULT_ODDS, "no" to DEFAULT_ODDS),
        "secondhalfawayteamtotalgoals" to mapOf(
            "over05" to DEFAULT_ODDS, "under05" to DEFAULT_ODDS,
            "over15" to DEFAULT_ODDS, "under15" to DEFAULT_ODDS
        ),
        "fulltimecorrectscore" to mapOf(
            "00" to DEFAULT_ODDS, "10" to DEFAULT_ODDS, "01" to DEFAULT_ODDS,
            "11" to DEFAULT_ODDS, "20" to DEFAULT_ODDS, "02" to DEFAULT_ODDS,
            "21" to DEFAULT_ODDS, "12" to DEFAULT_ODDS, "22" to DEFAULT_ODDS,
            "30" to DEFAULT_ODDS, "03" to DEFAULT_ODDS, "31" to DEFAULT_ODDS,
            "13" to DEFAULT_ODDS, "32" to DEFAULT_ODDS, "23" to DEFAULT_ODDS,
            "33" to DEFAULT_ODDS, "41" to DEFAULT_ODDS, "07" to DEFAULT_ODDS
        ),
        "fulltimeresultandbothteamstoscore" to mapOf(
            "1AndYes" to DEFAULT_ODDS, "1AndNo" to DEFAULT_ODDS,
            "xAndYes" to DEFAULT_ODDS, "xAndNo" to DEFAULT_ODDS,
            "2AndYes" to DEFAULT_ODDS, "2AndNo" to DEFAULT_ODDS
        ),
        "fulltimeresultandtotalgoals" to mapOf(
            "1AndOver15" to DEFAULT_ODDS, "1AndUnder15" to DEFAULT_ODDS,
            "1AndOver25" to DEFAULT_ODDS, "1AndUnder25" to DEFAULT_ODDS,
            "1AndOver35" to DEFAULT_ODDS, "1AndUnder35" to DEFAULT_ODDS,
            "1AndOver45" to DEFAULT_ODDS, "1AndUnder45" to DEFAULT_ODDS,
            "xAndOver15" to DEFAULT_ODDS, "xAndUnder15" to DEFAULT_ODDS,
            "xAndOver25" to DEFAULT_ODDS, "xAndUnder25" to DEFAULT_ODDS,
            "xAndOver35" to DEFAULT_ODDS, "xAndUnder35" to DEFAULT_ODDS,
            "xAndOver45" to DEFAULT_ODDS, "xAndUnder45" to DEFAULT_ODDS,
            "2AndOver15" to DEFAULT_ODDS, "2AndUnder15" to DEFAULT_ODDS,
            "2AndOver25" to DEFAULT_ODDS, "2AndUnder25" to DEFAULT_ODDS,
            "2AndOver35" to DEFAULT_ODDS, "2AndUnder35" to DEFAULT_ODDS,
            "2AndOver45" to DEFAULT_ODDS, "2AndUnder45" to DEFAULT_ODDS
        ),
        "halftimefulltimeresult" to mapOf(
            "11" to DEFAULT_ODDS, "12" to DEFAULT_ODDS, "21" to DEFAULT_ODDS,
            "22" to DEFAULT_ODDS, "1x" to DEFAULT_ODDS, "2x" to DEFAULT_ODDS,
            "x1" to DEFAULT_ODDS, "x2" to DEFAULT_ODDS, "xx" to DEFAULT_ODDS
        ),
        "halfwithhighestgoals" to mapOf(
            "1sthalf" to DEFAULT_ODDS, "2ndhalf" to DEFAULT_ODDS, "equal" to DEFAULT_ODDS
        )
    )
    
    /**
     * Returns a copy of the match whose markets map is rebuilt from scratch and whose
     * totalOddsCount equals the number of selections across the rebuilt markets. Example: a match
     * with only "FullTime1X2Result" priced home 2.1, draw 3.2, away 3.5 comes back with key
     * "fulltime1x2result", the same market type, selections home, draw and away all at 1.0, and
     * totalOddsCount 3.
     */
    fun normalizeMarkets(originalMatch: Match): Match {
        // Keys are stored lowercased, so two incoming keys that differ only in case land on one
        // entry. The one iterated later overwrites the earlier.
        val normalizedMarkets = mutableMapOf<String, Market>()
        
        // The two branches never mix. A match with at least one market gets no templates beyond
        // the ones its own keys match, and an empty match gets all of them.
        if (originalMatch.markets.isNotEmpty()) {
            // The incoming market type is kept unchanged. Only the key's case and the odds map are
            // rewritten.
            originalMatch.markets.forEach { (key, market) ->
                val template = marketTemplates[key.lowercase()]
                    ?: market.odds.keys.associateWith { DEFAULT_ODDS }
                // For an unknown key such as "Corners" with odds {"over9" to 1.8}, the fallback
                // keeps the selection names and resets prices, giving "corners" with {"over9" to
                // 1.0}. For a known key, the template replaces the market's selections entirely.
                normalizedMarkets[key.lowercase()] = Market(market.type, template)
            }
        } else {
            // Here the map key is already lowercase, since it comes straight from the templates,
            // and the market type has to be derived from the key because there is no incoming
            // market to copy it from.
            marketTemplates.forEach { (key, template) ->
                normalizedMarkets[key] = Market(
                    try {
                        // Enum valueOf matches the constant name exactly and throws
                        // IllegalArgumentException when no constant has that name. Uppercasing the
                        // template key is the only adaptation made, so "fulltime1x2result" is
                        // looked up as "FULLTIME1X2RESULT".
                        MarketType.valueOf(key.uppercase())
                    } catch (e: IllegalArgumentException) {
                        // Any template key without a same-named enum constant still produces a
                        // market, typed with this fallback, rather than failing the whole match.
                        MarketType.FULLTIME1X2RESULT
                    },
                    template
                )
            }
        }
        
        // Total number of selections across all normalized markets
        var totalOdds = 0
        // The loop adds up the sizes of the rewritten odds maps, so the count reflects template
        // selections, not the incoming ones. For example, a match holding only "bothteamstoscore"
        // and "oddoreventotalgoals" counts 2 + 2 = 4.
        for (market in normalizedMarkets.values) {
            // Integer addition of map sizes. Nothing here caps or validates the total.
            totalOdds = market.odds.size + totalOdds
        }
        
        // Only markets and totalOddsCount are replaced. All other match fields are carried over by
        // copy as they were.
        return originalMatch.copy(
            markets = normalizedMarkets,
            totalOddsCount = totalOdds
        )
    }
    
    /**
     * Normalizes each match independently through normalizeMarkets. The returned list keeps the
     * input order and has one entry per input match, and an empty input gives an empty list.
     */
    fun normalizeMatches(originalMatches: List<Match>): ArrayList<Match> {
        // The ArrayList is created with capacity equal to the input size, so filling it with
        // exactly that many results needs no regrowth.
        return originalMatches.mapTo(ArrayList(originalMatches.size)) { normalizeMarkets(it) }
    }
}
