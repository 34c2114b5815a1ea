/*
 * Orders map entries by looking up each entry's lower-cased String key in a rank map and passing
 * the two ranks, first entry's then second's, to f8.c_2.t. The comparator keeps no state beyond
 * the kind and the rank map given at construction. The map is held by reference, so later changes
 * to it affect later comparisons.
 */
package com.misavo.tips.ui.screens;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class EntryKeyOrderComparator implements Comparator {

    /**
     * Selects a switch branch, but cases 0, 1 and the default compute ranks the same way, so its
     * value does not change the result.
     */
    public final int kind;
    /**
     * Maps lower-cased keys to Integer ranks. Its keys must already be lower case, because only
     * the entry key is lowered before the lookup.
     */
    public final Map order;

    public EntryKeyOrderComparator(int kind, Map order) {
        this.kind = kind;
        this.order = order;
    }

    // Entries whose lower-cased key is missing from the order map sort last.
    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        // Keys that are missing from the map take Integer.MAX_VALUE, so two absent entries get
        // equal ranks. Example: with order {home=0, away=1}, the keys "Away" and "Draw" give ranks
        // 1 and 2147483647.
        int missing = Integer.MAX_VALUE;
        Map order = this.order;
        switch (kind) {
            case 0: {
                String firstKey = (String) ((Map.Entry) first).getKey();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lower-casing the same under every device locale. Entry keys
                // must be non-null Strings, or the cast or toLowerCase throws.
                String firstLower = firstKey.toLowerCase(locale);
                Integer firstValue = (Integer) order.get(firstLower);
                int firstRank;
                if (firstValue != null) {
                    firstRank = firstValue;
                } else {
                    firstRank = Integer.MAX_VALUE;
                }

                String secondKey = (String) ((Map.Entry) second).getKey();
                String secondLower = secondKey.toLowerCase(locale);
                Integer secondValue = (Integer) order.get(secondLower);
                int secondRank;
                if (secondValue != null) {
                    secondRank = secondValue;
                } else {
                    secondRank = missing;
                }

                // The first entry's rank is always passed before the second's. Ties between
                // missing keys reach this call as two equal MAX_VALUE ranks.
                return f8.c_2.t(firstRank, secondRank);
            }
            case 1: {
                String firstKey = (String) ((Map.Entry) first).getKey();
                Locale locale = Locale.ROOT;
                String firstLower = firstKey.toLowerCase(locale);
                Integer firstValue = (Integer) order.get(firstLower);
                int firstRank;
                if (firstValue != null) {
                    firstRank = firstValue;
                } else {
                    firstRank = Integer.MAX_VALUE;
                }

                String secondKey = (String) ((Map.Entry) second).getKey();
                String secondLower = secondKey.toLowerCase(locale);
                Integer secondValue = (Integer) order.get(secondLower);
                int secondRank;
                if (secondValue != null) {
                    secondRank = secondValue;
                } else {
                    secondRank = missing;
                }

                return f8.c_2.t(firstRank, secondRank);
            }
            default: {
                String firstKey = (String) ((Map.Entry) first).getKey();
                Locale locale = Locale.ROOT;
                String firstLower = firstKey.toLowerCase(locale);
                Integer firstValue = (Integer) order.get(firstLower);
                int firstRank;
                if (firstValue != null) {
                    firstRank = firstValue;
                } else {
                    firstRank = Integer.MAX_VALUE;
                }

                String secondKey = (String) ((Map.Entry) second).getKey();
                String secondLower = secondKey.toLowerCase(locale);
                Integer secondValue = (Integer) order.get(secondLower);
                int secondRank;
                if (secondValue != null) {
                    secondRank = secondValue;
                } else {
                    secondRank = missing;
                }

                return f8.c_2.t(firstRank, secondRank);
            }
        }
    }
}
