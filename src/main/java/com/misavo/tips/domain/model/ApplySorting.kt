/*
 * Reorders matches by the odds that a Sort value selects, returning a newly sorted list, or the
 * receiver itself when no ordering applies. The fixed sorts read home, draw or away prices from
 * the fulltime1x2result market. The custom sorts take their market and selection from a
 * CustomSortConfig, or use each match's tipodd. Prices are looked up again on every comparison,
 * and a missing market or price falls back to a default that decides where those matches land.
 */
package com.misavo.tips.domain.model

import java.util.Locale

/**
 * sortedWith is stable, so matches whose odds compare equal keep their input order; config is read
 * only by the two custom sorts.
 */
fun List<Match>.applySorting(sort: Sort, config: CustomSortConfig? = null): List<Match> {
    return when (sort) {
        Sort.NONE -> this
        // A missing market or price counts as 0.0, so such matches come first in ascending sorts
        // and last in descending ones.
        Sort.HOME_ODDS_ASC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0
            oa.compareTo(ob)
        }
        Sort.HOME_ODDS_DESC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0
            ob.compareTo(oa)
        }
        Sort.DRAW_ODDS_ASC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0
            oa.compareTo(ob)
        }
        Sort.DRAW_ODDS_DESC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0
            ob.compareTo(oa)
        }
        Sort.AWAY_ODDS_ASC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            oa.compareTo(ob)
        }
        Sort.AWAY_ODDS_DESC -> sortedWith { a, b ->
            val oa = a.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            val ob = b.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            ob.compareTo(oa)
        }
        // Here a missing price counts as Double.MAX_VALUE, so a match lacking the whole market
        // compares as MAX_VALUE and sorts after every match that has a price.
        Sort.FT_ODDS_ASC -> sortedWith { a, b ->
            // Find minimum odds for each match
            val minOddsA = minOf(
                a.markets["fulltime1x2result"]?.odds?.get("home") ?: Double.MAX_VALUE,
                a.markets["fulltime1x2result"]?.odds?.get("draw") ?: Double.MAX_VALUE,
                a.markets["fulltime1x2result"]?.odds?.get("away") ?: Double.MAX_VALUE
            )
            val minOddsB = minOf(
                b.markets["fulltime1x2result"]?.odds?.get("home") ?: Double.MAX_VALUE,
                b.markets["fulltime1x2result"]?.odds?.get("draw") ?: Double.MAX_VALUE,
                b.markets["fulltime1x2result"]?.odds?.get("away") ?: Double.MAX_VALUE
            )
            minOddsA.compareTo(minOddsB)
        }
        // A missing price counts as 0.0 in both maxOf and minOf. For home 2.0, draw 3.2 and no
        // away price, the spread is 3.2 - 0.0 = 3.2, and a match with no market at all gets 0.0
        // and sorts last.
        Sort.FT_ODDS_DIFFERENCE_DESC -> sortedWith { a, b ->
            // Spread between the highest and the lowest 1X2 odds of each match
            val diffA = maxOf(
                a.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0,
                a.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0,
                a.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            ) - minOf(
                a.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0,
                a.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0,
                a.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            )
            val diffB = maxOf(
                b.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0,
                b.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0,
                b.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            ) - minOf(
                b.markets["fulltime1x2result"]?.odds?.get("home") ?: 0.0,
                b.markets["fulltime1x2result"]?.odds?.get("draw") ?: 0.0,
                b.markets["fulltime1x2result"]?.odds?.get("away") ?: 0.0
            )
            // Sort by difference in descending order (higher difference first)
            diffB.compareTo(diffA)
        }
        Sort.CUSTOM_ODDS_ASC -> when {
            // Without a config there is nothing to look up, so the receiver is returned unsorted.
            config == null -> this
            // The startsWith check is case sensitive, so only selections beginning with a
            // lowercase tip read tipodd, with a null tipodd counted as 0.0.
            config.selection.startsWith("tip") -> sortedWith { a, b ->
                val oa = a.tipodd ?: 0.0
                val ob = b.tipodd ?: 0.0
                oa.compareTo(ob)
            }
            else -> sortedWith { a, b ->
                val oa = a.markets[config.marketType.lowercase(Locale.ROOT)]?.odds?.get(config.selection.lowercase(Locale.ROOT)) ?: 0.0
                val ob = b.markets[config.marketType.lowercase(Locale.ROOT)]?.odds?.get(config.selection.lowercase(Locale.ROOT)) ?: 0.0
                oa.compareTo(ob)
            }
        }
        // Mirrors CUSTOM_ODDS_ASC with each comparison reversed, so the highest odds come first
        // and matches missing the price come last.
        Sort.CUSTOM_ODDS_DESC -> when {
            config == null -> this
            config.selection.startsWith("tip") -> sortedWith { a, b ->
                val oa = a.tipodd ?: 0.0
                val ob = b.tipodd ?: 0.0
                ob.compareTo(oa)
            }
            else -> sortedWith { a, b ->
                val oa = a.markets[config.marketType.lowercase(Locale.ROOT)]?.odds?.get(config.selection.lowercase(Locale.ROOT)) ?: 0.0
                val ob = b.markets[config.marketType.lowercase(Locale.ROOT)]?.odds?.get(config.selection.lowercase(Locale.ROOT)) ?: 0.0
                ob.compareTo(oa)
            }
        }
    }
}
