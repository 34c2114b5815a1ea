/*
 * Orders Match objects by the odds that one selection has in one market, both named by a
 * CustomSortConfig. For each match it looks up the market under the config's lower-cased market
 * type, then reads the selection's odds from that market. It falls back to 0.0 whenever a step
 * finds nothing, and then passes the two odds to f8.c_2.t. The kind fixed at construction only
 * decides which match's odds go first in that call.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class OddsSortComparator implements Comparator {

    public final int kind;
    /**
     * Read on every comparison. marketType must be non-null, since it is lower-cased each time.
     */
    public final CustomSortConfig config;

    public OddsSortComparator(CustomSortConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    // Kind 0 sorts by descending odds of the configured selection, any other kind ascending.
    @Override
    public final int compare(Object first, Object second) {
        // Any kind other than 0 takes the default branch.
        int type = this.kind;
        switch (type) {
            case 0: {
                Match match = (Match) first;
                Match lastMatch = (Match) second;

                Map<String, Market> lastMarkets = lastMatch.getMarkets();
                String marketKey2 = config.marketType;
                Locale rootLocale = Locale.ROOT;
                // Only the market key is lower-cased, using Locale.ROOT, so the matches' market
                // maps must be keyed in lower case. getMarkets must return a non-null map.
                String lowerCaseKey2 = marketKey2.toLowerCase(rootLocale);
                Market lastMarketObj = lastMarkets.get(lowerCaseKey2);

                // A missing market, a null odds map or an absent selection each leave the odds at
                // 0.0. Example: with config ("1X2", "home"), a second match that has no 1x2 market
                // gives lastOdds 0.0.
                Double odds2 = 0.0;
                if (lastMarketObj != null) {
                    Map<String, Double> odds2Map = lastMarketObj.getOdds();
                    if (odds2Map != null) {
                        String selectionKey = config.selection;
                        // The selection key is used exactly as configured, without lower-casing,
                        // so its case must match the odds map's keys.
                        Double selected = odds2Map.get(selectionKey);
                        if (selected != null) {
                            odds2 = selected;
                        }
                    }
                }
                double lastOdds = odds2;


                Map<String, Market> firstMarkets = match.getMarkets();
                String marketKey1 = config.marketType;
                String lowerCaseKey1 = marketKey1.toLowerCase(rootLocale);
                Market firstMarketObj = firstMarkets.get(lowerCaseKey1);

                double odds1 = 0.0;
                if (firstMarketObj != null) {
                    Map<String, Double> odds1Map = firstMarketObj.getOdds();
                    if (odds1Map != null) {
                        String selectionKey = config.selection;
                        Double selected = odds1Map.get(selectionKey);
                        if (selected != null) {
                            odds1 = selected;
                        }
                    }
                }
                // Passes the second match's odds first, the reverse of the default branch.
                // Example: with odds 1.8 for the first match and 2.5 for the second, the call
                // receives 2.5 and then 1.8.
                return f8.c_2.t(lastOdds, odds1);
            }
            default:{
                Match lastMatch = (Match) first;
                Match firstMatch2 = (Match) second;

                Map<String, Market> lastMarkets = lastMatch.getMarkets();
                String marketKey2 = config.marketType;
                Locale rootLocale = Locale.ROOT;
                String lowerCaseKey2 = marketKey2.toLowerCase(rootLocale);
                Market lastMarketObj = lastMarkets.get(lowerCaseKey2);

                Double odds2 = 0.0;
                if (lastMarketObj != null) {
                    Map<String, Double> odds2Map = lastMarketObj.getOdds();
                    if (odds2Map != null) {
                        String selectionKey = config.selection;
                        Double selected = odds2Map.get(selectionKey);
                        if (selected != null) {
                            odds2 = selected;
                        }
                    }
                }
                double lastOdds = odds2;


                Map<String, Market> firstMarkets = firstMatch2.getMarkets();
                String marketKey1 = config.marketType;
                String lowerCaseKey1 = marketKey1.toLowerCase(rootLocale);
                Market firstMarketObj = firstMarkets.get(lowerCaseKey1);

                double firstOdds = 0.0;
                if (firstMarketObj != null) {
                    Map<String, Double> odds1Map = firstMarketObj.getOdds();
                    if (odds1Map != null) {
                        String selectionKey = config.selection;
                        Double selected = odds1Map.get(selectionKey);
                        if (selected != null) {
                            firstOdds = selected;
                        }
                    }
                }
                // Here the first match's odds go first, so the same example gives 1.8 and then
                // 2.5. In this branch lastMatch holds the first argument, despite its name.
                return f8.c_2.t(lastOdds, firstOdds);
            }
        }
    }
}
