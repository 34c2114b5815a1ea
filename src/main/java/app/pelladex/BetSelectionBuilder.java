/*
 * Turns a list of matches into a flat list of BetSelectionCandidate records, one for each priced
 * selection that is kept. collectCandidates walks each match, then each market in it, then each
 * odds entry in that market. It drops the over/under total goals entries that isOverUnder25
 * rejects, and labels the rest through the shared marketDisplayNames table plus a fixed mapping
 * for common selection keys. The static initializer fills the table once when the class loads, and
 * the shown methods only read it.
 */
package app.pelladex;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class BetSelectionBuilder {

    /**
     * Raw map from market type key to readable label; LinkedHashMap keeps the insertion order of
     * the entries below when iterated. Lookups go through get, so a key matches only with
     * identical case, and values come back as Object and need the String cast used when building
     * candidates.
     */
    public static final Map marketDisplayNames = new LinkedHashMap();

    static {
        // A market type with no entry here keeps its raw key as the display name, so a new market
        // shows a friendly label only once a line is added here.
        marketDisplayNames.put("FULLTIME1X2RESULT", "Full Time Result");
        marketDisplayNames.put("BOTHTEAMSTOSCORE", "Both Teams To Score");
        marketDisplayNames.put("OVERUNDERTOTALGOALS", "Over/Under 2.5 Goals");
        marketDisplayNames.put("DOUBLECHANCERESULT", "Double Chance");
        marketDisplayNames.put("DRAWNOBETMARKET", "Draw No Bet");
        marketDisplayNames.put("HALFTIMEFULLTIMERESULT", "Half Time/Full Time");
        marketDisplayNames.put("ASIANTOTALGOALSMARKET", "Asian Total Goals");
        marketDisplayNames.put("EXACTTOTALGOALS", "Exact Total Goals");
        marketDisplayNames.put("ODDOREVENTOTALGOALS", "Odd/Even Goals");
        marketDisplayNames.put("HOMETEAMCLEANSHEET", "Home Clean Sheet");
        marketDisplayNames.put("HOMETEAMCOMEBACKWIN", "Home Comeback Win");
        marketDisplayNames.put("HOMETEAMLOSEBOTHHALVES", "Home Lose Both Halves");
        marketDisplayNames.put("HOMETEAMMULTIGOALMARKET", "Home Multi-Goal");
        marketDisplayNames.put("HOMETEAMRACETOGOALS", "Home Race To Goals");
        marketDisplayNames.put("HOMETEAMSCOREBOTHHALVES", "Home Score Both Halves");
        marketDisplayNames.put("HOMETEAMTIMEOFFIRSTGOAL", "Home First Goal Time");
        marketDisplayNames.put("HOMETEAMTIMEOFLASTGOAL", "Home Last Goal Time");
        marketDisplayNames.put("HOMETEAMTOSCOREFIRST", "Home To Score First");
        marketDisplayNames.put("HOMETEAMTOSCOREINBOTHHALVES", "Home Score In Both Halves");
        marketDisplayNames.put("HOMETEAMTOSCOREINEITHERHALF", "Home Score In Either Half");
        marketDisplayNames.put("HOMETEAMTOSCORELAST", "Home To Score Last");
        marketDisplayNames.put("HOMETEAMTOTALGOALS", "Home Total Goals");
        marketDisplayNames.put("HOMETEAMWINBOTHHALVES", "Home Win Both Halves");
        marketDisplayNames.put("HOMETEAMWINFROMBEHIND", "Home Win From Behind");
        marketDisplayNames.put("HOMETEAMWINNINGMARGIN", "Home Winning Margin");
        marketDisplayNames.put("HOMETEAMWINTONIL", "Home Win To Nil");
        marketDisplayNames.put("AWAYTEAMCLEANSHEET", "Away Clean Sheet");
        marketDisplayNames.put("AWAYTEAMCOMEBACKWIN", "Away Comeback Win");
        marketDisplayNames.put("AWAYTEAMLOSEBOTHHALVES", "Away Lose Both Halves");
        marketDisplayNames.put("AWAYTEAMMULTIGOALMARKET", "Away Multi-Goal");
        marketDisplayNames.put("AWAYTEAMRACETOGOALS", "Away Race To Goals");
        marketDisplayNames.put("AWAYTEAMSCOREBOTHHALVES", "Away Score Both Halves");
        marketDisplayNames.put("AWAYTEAMTIMEOFFIRSTGOAL", "Away First Goal Time");
        marketDisplayNames.put("AWAYTEAMTIMEOFLASTGOAL", "Away Last Goal Time");
        marketDisplayNames.put("AWAYTEAMTOSCOREFIRST", "Away To Score First");
        marketDisplayNames.put("AWAYTEAMTOSCOREINBOTHHALVES", "Away Score In Both Halves");
        marketDisplayNames.put("AWAYTEAMTOSCOREINEITHERHALF", "Away Score In Either Half");
        marketDisplayNames.put("AWAYTEAMTOSCORELAST", "Away To Score Last");
        marketDisplayNames.put("AWAYTEAMTOTALGOALS", "Away Total Goals");
        marketDisplayNames.put("AWAYTEAMWINBOTHHALVES", "Away Win Both Halves");
        marketDisplayNames.put("AWAYTEAMWINFROMBEHIND", "Away Win From Behind");
        marketDisplayNames.put("AWAYTEAMWINNINGMARGIN", "Away Winning Margin");
        marketDisplayNames.put("AWAYTEAMWINTONIL", "Away Win To Nil");
        marketDisplayNames.put("FIRSTHALF1X2RESULT", "1H Result");
        marketDisplayNames.put("FIRSTHALFASIANHANDICAP", "1H Asian Handicap");
        marketDisplayNames.put("FIRSTHALFASIANTOTAL", "1H Asian Total");
        marketDisplayNames.put("FIRSTHALFAWAYCLEANSHEET", "1H Away Clean Sheet");
        marketDisplayNames.put("FIRSTHALFAWAYTEAMTOSCORE", "1H Away To Score");
        marketDisplayNames.put("FIRSTHALFAWAYTEAMTOTALGOALS", "1H Away Total Goals");
        marketDisplayNames.put("FIRSTHALFAWAYWINNINGMARGIN", "1H Away Winning Margin");
        marketDisplayNames.put("FIRSTHALFBOTHTEAMSTOSCORE", "1H Both Teams To Score");
        marketDisplayNames.put("FIRSTHALFCORRECTSCORE", "1H Correct Score");
        marketDisplayNames.put("FIRSTHALFDOUBLECHANCE", "1H Double Chance");
        marketDisplayNames.put("FIRSTHALFDRAWNOBET", "1H Draw No Bet");
        marketDisplayNames.put("FIRSTHALFEXACTGOALS", "1H Exact Goals");
        marketDisplayNames.put("FIRSTHALFHOMECLEANSHEET", "1H Home Clean Sheet");
        marketDisplayNames.put("FIRSTHALFHOMETEAMTOSCORE", "1H Home To Score");
        marketDisplayNames.put("FIRSTHALFHOMETEAMTOTALGOALS", "1H Home Total Goals");
        marketDisplayNames.put("FIRSTHALFHOMEWINNINGMARGIN", "1H Home Winning Margin");
        marketDisplayNames.put("FIRSTHALFOVERUNDERGOALS", "1H Over/Under Goals");
        marketDisplayNames.put("FIRSTHALFRESULTANDBTTS", "1H Result + BTTS");
        marketDisplayNames.put("SECONDHALF1X2RESULT", "2H Result");
        marketDisplayNames.put("SECONDHALFASIANHANDICAP", "2H Asian Handicap");
        marketDisplayNames.put("SECONDHALFAWAYCLEANSHEET", "2H Away Clean Sheet");
        marketDisplayNames.put("SECONDHALFAWAYTEAMTOSCORE", "2H Away To Score");
        marketDisplayNames.put("SECONDHALFAWAYTEAMTOTALGOALS", "2H Away Total Goals");
        marketDisplayNames.put("SECONDHALFBOTHTEAMSTOSCORE", "2H Both Teams To Score");
        marketDisplayNames.put("SECONDHALFCORRECTSCORE", "2H Correct Score");
        marketDisplayNames.put("SECONDHALFDOUBLECHANCE", "2H Double Chance");
        marketDisplayNames.put("SECONDHALFDRAWNOBET", "2H Draw No Bet");
        marketDisplayNames.put("SECONDHALFEXACTGOALS", "2H Exact Goals");
        marketDisplayNames.put("SECONDHALFHOMECLEANSHEET", "2H Home Clean Sheet");
        marketDisplayNames.put("SECONDHALFHOMETEAMTOSCORE", "2H Home To Score");
        marketDisplayNames.put("SECONDHALFHOMETEAMTOTALGOALS", "2H Home Total Goals");
        marketDisplayNames.put("SECONDHALFOVERUNDERGOALS", "2H Over/Under Goals");
        marketDisplayNames.put("FULLTIMECORRECTSCORE", "Correct Score");
        marketDisplayNames.put("FULLTIMERESULTANDBOTHTEAMSTOSCORE", "Result + BTTS");
        marketDisplayNames.put("FULLTIMERESULTANDTOTALGOALS", "Result + Total Goals");
        marketDisplayNames.put("HALFWITHHIGHESTGOALS", "Half With Most Goals");
    }

    /**
     * Result order follows the matches list, then each match's market map, then each market's odds
     * map, so it is only as stable as those maps' iteration order. An empty list returns an empty
     * ArrayList; a null list throws when the loop starts.
     */
    public static ArrayList collectCandidates(List matches) {
        ArrayList candidates = new ArrayList();

        for (Object element : matches) {
            // Every element must be a Match, since the raw List is cast entry by entry and
            // anything else throws ClassCastException.
            Match match = (Match) element;

            for (Map.Entry<String, Market> marketEntry : match.getMarkets().entrySet()) {
                String marketType = marketEntry.getKey();
                Market market = marketEntry.getValue();

                // Skips markets with no prices; the inner loop would add nothing for them anyway.
                if (market.getOdds().isEmpty()) {
                    continue;
                }

                for (Map.Entry<String, Double> oddsEntry : market.getOdds().entrySet()) {
                    String selectionKey = oddsEntry.getKey();
                    // A null odds value throws NullPointerException when doubleValue is called.
                    double odds = ((Number) oddsEntry.getValue()).doubleValue();

                    // Only the 2.5 line of the total goals market is offered
                    BetSelectionCandidate candidate;
                    // The market type check ignores case, and for that market only keys that
                    // isOverUnder25 accepts survive, so even a bare OVER or UNDER key is dropped.
                    // Example: 'Over 2.5' is kept, while 'Over 3.5' becomes null and is skipped
                    // below.
                    if (marketType.equalsIgnoreCase("OVERUNDERTOTALGOALS") && !isOverUnder25(selectionKey)) {
                        candidate = null;
                    } else {
                        // The market label comes from the table, or is the raw type when absent.
                        // The selection label maps HOME, DRAW, AWAY, YES, NO, OVER and UNDER, in
                        // any case, to fixed words and passes every other key through unchanged,
                        // so 'away' becomes 'Away Win' and 'Over 2.5' stays as is. kickoffTime is
                        // the match date, one space, then the kickoff time, while matchDate keeps
                        // the date alone.
                        candidate = new BetSelectionCandidate(match.getId(), match.getMatch(), marketType, marketDisplayNames.get(marketType) != null ? (String) marketDisplayNames.get(marketType) : marketType, selectionKey, selectionKey.equalsIgnoreCase("HOME") ? "Home Win" : (selectionKey.equalsIgnoreCase("DRAW") ? "Draw" : (selectionKey.equalsIgnoreCase("AWAY") ? "Away Win" : (selectionKey.equalsIgnoreCase("YES") ? "Yes" : (selectionKey.equalsIgnoreCase("NO") ? "No" : (selectionKey.equalsIgnoreCase("OVER") ? "Over" : (selectionKey.equalsIgnoreCase("UNDER") ? "Under" : selectionKey)))))), odds, match.getCompetition(), match.getMatchDate() + " " + match.getKickoffTime(), match.getMatchDate(), match.getCountry());
                    }

                    // Null here only for over/under entries rejected above.
                    if (candidate != null) {
                        candidates.add(candidate);
                    }
                }
            }
        }

        return candidates;
    }

    /**
     * Decides whether a selection key names the 2.5 goals line, after lower-casing with
     * Locale.ROOT so the test does not depend on the default locale. The forms 'over 2.5', 'under
     * 2.5', 'o2.5' and 'u2.5' match anywhere in the key, while over25, under25, over2.5 and
     * under2.5 must be the whole key. Example: 'Over 2.5 Goals' and 'U2.5' match, 'OVER25' matches
     * exactly, and 'Over25 goals' does not. A null key throws.
     */
    public static boolean isOverUnder25(String selection) {
        String lower = selection.toLowerCase(Locale.ROOT);

        return lower.contains("over 2.5") || lower.contains("under 2.5") || lower.contains("o2.5") || lower.contains("u2.5") || Objects.equals(lower, "over25") || Objects.equals(lower, "under25") || Objects.equals(lower, "over2.5") || Objects.equals(lower, "under2.5");
    }
}
