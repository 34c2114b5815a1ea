/*
 * Orders match-list data through one Comparator whose constructor stores an id and whose compare
 * switches on it, casting both operands to the type that case reads. Most cases key Match objects
 * on kickoff time, 1X2 odds from the "fulltime1x2result" market, tip odd, league positions,
 * consistency score, country, competition or values derived from the match text around " vs "; a
 * few key map entries, nested za.i_2 values or KeyedItem keys. Descending variants come from
 * passing b's value first or from reversed(). In most cases a missing value is replaced by a
 * per-case default (0, 0.0, Integer.MAX_VALUE, Double.MAX_VALUE or the empty string) before t is
 * called.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import items.KeyedItem;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/* Several orderings in one comparator; classId selects which one is used. */
public final class MatchComparator implements Comparator {
    /**
     * Picks the case in compare and so fixes the operand type: Map.Entry for 0 and 1, za.i_2 for
     * 2, Match for 3 to 21 and KeyedItem for any other id; a mismatch throws ClassCastException at
     * the cast.
     */
    public final int classId;

    // The orderings the match list's sort picks by name: kickoff ascending (12) and descending
    // (18), tip odd ascending (21) and descending (20).
    public static final MatchComparator EARLIEST_FIRST = new MatchComparator(12);
    public static final MatchComparator LATEST_FIRST = new MatchComparator(18);
    public static final MatchComparator TIP_ASCENDING = new MatchComparator(21);
    public static final MatchComparator TIP_DESCENDING = new MatchComparator(20);

    // The matches route's other sorts, each a case below or its reverse: tip odd high/low, odds
    // spread (small spread first is the "chaos" order), best league position, the home, draw or
    // away odd ascending, consistency score (high first is low volatility) and the access tier.
    public static final Comparator<Match> HIGH_ODD = of(20);
    public static final Comparator<Match> LOW_ODD = of(21);
    public static final Comparator<Match> ODDS_CHAOS_DESC = of(19);
    /**
     * reversed() swaps the operands and so undoes case 19's b-first order; CHAOS_MATCHES below is
     * this same instance, not a copy.
     */
    public static final Comparator<Match> ODDS_CHAOS_ASC = of(19).reversed();
    public static final Comparator<Match> CHAOS_MATCHES = ODDS_CHAOS_ASC;
    public static final Comparator<Match> IMPORTANCE_ON = of(3);
    public static final Comparator<Match> TEAM_TYPE_HOME = of(5);
    public static final Comparator<Match> TEAM_TYPE_NEUTRAL = of(6);
    public static final Comparator<Match> TEAM_TYPE_AWAY = of(7);
    public static final Comparator<Match> VOLATILITY_LOW = of(17);
    /**
     * Case 17 already passes b's score first, and reversed() swaps that back.
     */
    public static final Comparator<Match> VOLATILITY_HIGH = of(17).reversed();
    // No field of a match tells these two apart; they keep the list's order (sorting is stable).
    public static final Comparator<Match> VOLATILITY_MEDIUM = (a, b) -> 0;
    public static final Comparator<Match> VALUE_BETS = (a, b) -> 0;
    /**
     * Comparator.comparing orders the Boolean keys with false before true, so matches whose tier
     * equals TIER_FREE_NAME come first and all others tie with each other.
     */
    public static final Comparator<Match> TIER_FREE = Comparator.comparing((Match m) -> !MatchTierKt.TIER_FREE_NAME.equals(MatchTierKt.getTier(m)));
    /**
     * Same scheme, keyed on TIER_PREMIUM_NAME.
     */
    public static final Comparator<Match> TIER_PREMIUM = Comparator.comparing((Match m) -> !MatchTierKt.TIER_PREMIUM_NAME.equals(MatchTierKt.getTier(m)));

    /**
     * The cast of the raw MatchComparator to Comparator<Match> holds only for ids 3 to 21, the
     * cases that cast both operands to Match.
     */
    @SuppressWarnings("unchecked")
    private static Comparator<Match> of(int classId) {
        return (Comparator<Match>) new MatchComparator(classId);
    }

    public MatchComparator(int classId) {
        this.classId = classId;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.classId;
        // Fallback text for cases 10 and 11 when no value is found; those cases also reuse it as
        // the second operand.
        String str = "";
        switch (i) {
            case 0: {
                // Each entry key yields a start number: the "/" branch, then the ":" branch, pass
                // element 0 of r1's result to I0, and otherwise a key of at least two characters
                // starting with a digit passes only that first character to I0, so "15" sends "1".
                // A null from I0, or a key matching no branch, leaves 0.
                Map.Entry entryA = (Map.Entry) obj;
                Map.Entry entryB = (Map.Entry) obj2;
                String str2 = (String) entryA.getKey();
                Integer startA = 0;
                if (wb.k_2.K0(str2, "/", false)) {
                    Integer parsedA = wb.j_2.I0((String) wb.k_2.r1(str2, new String[]{"/"}, false, 0, 6).get(0));
                    if (parsedA != null) {
                        startA = parsedA;
                    }
                } else if (wb.k_2.K0(str2, ":", false)) {
                    Integer parsedA = wb.j_2.I0((String) wb.k_2.r1(str2, new String[]{":"}, false, 0, 6).get(0));
                    if (parsedA != null) {
                        startA = parsedA;
                    }
                } else if (str2.length() >= 2 && Character.isDigit(str2.charAt(0))) {
                    Integer parsedA = wb.j_2.I0(String.valueOf(str2.charAt(0)));
                    if (parsedA != null) {
                        startA = parsedA;
                    }
                }
                // Entry B goes through the same three branches as entry A, so both keys are read
                // alike.
                String str3 = (String) entryB.getKey();
                int startB = 0;
                if (wb.k_2.K0(str3, "/", false)) {
                    Integer parsedB = wb.j_2.I0((String) wb.k_2.r1(str3, new String[]{"/"}, false, 0, 6).get(0));
                    if (parsedB != null) {
                        startB = parsedB;
                    }
                } else if (wb.k_2.K0(str3, ":", false)) {
                    Integer parsedB = wb.j_2.I0((String) wb.k_2.r1(str3, new String[]{":"}, false, 0, 6).get(0));
                    if (parsedB != null) {
                        startB = parsedB;
                    }
                } else if (str3.length() >= 2 && Character.isDigit(str3.charAt(0))) {
                    Integer parsedB = wb.j_2.I0(String.valueOf(str3.charAt(0)));
                    if (parsedB != null) {
                        startB = parsedB;
                    }
                }
                // Both start numbers default to 0, so two keys with no usable number give equal
                // operands.
                return f8.c_2.t(startA, startB);
            }
            case 1: {
                Map.Entry entryA2 = (Map.Entry) obj;
                Map.Entry entryB2 = (Map.Entry) obj2;
                // Locale.ROOT makes the lowercasing the same under every device locale, so locale
                // rules such as the Turkish dotted i cannot change the "over" check.
                String strJ2 = ((String) entryA2.getKey()).toLowerCase(Locale.ROOT);
                eb.h_2.P(strJ2, "toLowerCase(...)");
                // Keys for which t1 reports true against "over" map to 0 and the rest to 1; only
                // this group number is compared, so two keys in the same group give equal
                // operands.
                Integer numValueOf = wb.k_2.t1(strJ2, "over", false) ? 0 : 1;
                String strJ3 = ((String) entryB2.getKey()).toLowerCase(Locale.ROOT);
                eb.h_2.P(strJ3, "toLowerCase(...)");
                return f8.c_2.t(numValueOf, wb.k_2.t1(strJ3, "over", false) ? 0 : 1);
            }
            case 2: {
                // Each operand is a za.i_2 whose b field holds another za.i_2; the Double in that
                // inner b is the key on both sides, passed with no null default.
                za.i_2 pair = (za.i_2) ((za.i_2) obj).b;
                Double d = (Double) ((za.i_2) ((za.i_2) obj2).b).b;
                return f8.c_2.t((Double) pair.b, d);
            }
            case 3: {
                Match a = (Match) obj;
                Match b = (Match) obj2;
                // Key is the smaller of the home and away league positions, with a missing one as
                // Integer.MAX_VALUE: home 4 and away null give 4, and a match with neither gives
                // Integer.MAX_VALUE, the largest key possible.
                Integer homeA = a.getHometeamleagueposition();
                int homeValueA = homeA != null ? homeA.intValue() : Integer.MAX_VALUE;
                Integer awayA = a.getAwayteamleagueposition();
                Integer numMin = Math.min(homeValueA, awayA != null ? awayA.intValue() : Integer.MAX_VALUE);
                Integer homeB = b.getHometeamleagueposition();
                int iIntValue = homeB != null ? homeB.intValue() : Integer.MAX_VALUE;
                Integer awayB = b.getAwayteamleagueposition();
                return f8.c_2.t(numMin, Math.min(iIntValue, awayB != null ? awayB.intValue() : Integer.MAX_VALUE));
            }
            case 4: {
                Match a2 = (Match) obj;
                Match b2 = (Match) obj2;
                // Key is the gap between home and away positions, with missing ones as 0: 3 and 10
                // give 7, null and 5 give 5. b's gap is passed first, the reverse of case 3's
                // operand order.
                Integer homeB = b2.getHometeamleagueposition();
                int homeValueB = homeB != null ? homeB.intValue() : 0;
                Integer awayB = b2.getAwayteamleagueposition();
                Integer numAbs = Math.abs(homeValueB - (awayB != null ? awayB.intValue() : 0));
                Integer homeA = a2.getHometeamleagueposition();
                int iIntValue2 = homeA != null ? homeA.intValue() : 0;
                Integer awayA = a2.getAwayteamleagueposition();
                return f8.c_2.t(numAbs, Math.abs(iIntValue2 - (awayA != null ? awayA.intValue() : 0)));
            }
            case 5: {
                Match a3 = (Match) obj;
                Match b3 = (Match) obj2;
                Map<String, Double> odds;
                // A missing market, odds map or home entry all become 0.0, below any real odd;
                // operands go in (a, b) order, as in case 12.
                Market market = a3.getMarkets().get("fulltime1x2result");
                Double home = (market == null || (odds = market.getOdds()) == null) ? null : odds.get("home");
                Double dValueOf = Double.valueOf(home != null ? home.doubleValue() : 0.0d);
                Market market2 = b3.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds4 = market2 != null ? market2.getOdds() : null;
                Double dValue = odds4 != null ? odds4.get("home") : null;
                return f8.c_2.t(dValueOf, Double.valueOf(dValue != null ? dValue.doubleValue() : 0.0d));
            }
            case 6: {
                Match a4 = (Match) obj;
                Match b4 = (Match) obj2;
                Map<String, Double> odds;
                Market market3 = a4.getMarkets().get("fulltime1x2result");
                // Same as case 5, keyed on the draw odd.
                Double dValue2 = (market3 == null || (odds = market3.getOdds()) == null) ? null : odds.get("draw");
                Double dValueOf2 = Double.valueOf(dValue2 != null ? dValue2.doubleValue() : 0.0d);
                Market market4 = b4.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds5 = market4 != null ? market4.getOdds() : null;
                Double dValue3 = odds5 != null ? odds5.get("draw") : null;
                return f8.c_2.t(dValueOf2, Double.valueOf(dValue3 != null ? dValue3.doubleValue() : 0.0d));
            }
            case 7: {
                Match a5 = (Match) obj;
                Match b5 = (Match) obj2;
                Map<String, Double> odds;
                Market market5 = a5.getMarkets().get("fulltime1x2result");
                // Same as case 5, keyed on the away odd.
                Double dValue4 = (market5 == null || (odds = market5.getOdds()) == null) ? null : odds.get("away");
                Double dValueOf3 = Double.valueOf(dValue4 != null ? dValue4.doubleValue() : 0.0d);
                Market market6 = b5.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds6 = market6 != null ? market6.getOdds() : null;
                Double dValue5 = odds6 != null ? odds6.get("away") : null;
                return f8.c_2.t(dValueOf3, Double.valueOf(dValue5 != null ? dValue5.doubleValue() : 0.0d));
            }
            case 8: {
                Match a6 = (Match) obj;
                Match b6 = (Match) obj2;
                // Country values go to t as they are, with no null default; case 9 does the same
                // with the competition.
                return f8.c_2.t(a6.getCountry(), b6.getCountry());
            }
            case 9: {
                Match a7 = (Match) obj;
                Match b7 = (Match) obj2;
                return f8.c_2.t(a7.getCompetition(), b7.getCompetition());
            }
            case 10: {
                Match a8 = (Match) obj;
                Match b8 = (Match) obj2;
                // The match text and the " vs " separator go to r1 and A1 picks from the result; a
                // null from A1 leaves the empty string as this side's key.
                String str4 = (String) ab.s_2.A1(wb.k_2.r1(a8.getMatch(), new String[]{" vs "}, false, 0, 6));
                // str5 takes str before str is reassigned for b below, so a's fallback is still
                // the empty string.
                String str5 = str4 == null ? str : str4;
                String str6 = (String) ab.s_2.A1(wb.k_2.r1(b8.getMatch(), new String[]{" vs "}, false, 0, 6));
                if (str6 != null) {
                    str = str6;
                }
                return f8.c_2.t(str5, str);
            }
            case 11: {
                Match a9 = (Match) obj;
                Match b9 = (Match) obj2;
                // Same as case 10, except that B1 is asked for index 1 of r1's result.
                String str7 = (String) ab.s_2.B1(1, wb.k_2.r1(a9.getMatch(), new String[]{" vs "}, false, 0, 6));
                String str8 = str7 == null ? str : str7;
                String str9 = (String) ab.s_2.B1(1, wb.k_2.r1(b9.getMatch(), new String[]{" vs "}, false, 0, 6));
                if (str9 != null) {
                    str = str9;
                }
                return f8.c_2.t(str8, str);
            }
            case 12: {
                Match a10 = (Match) obj;
                Match b10 = (Match) obj2;
                // Kickoff times that cannot be parsed count as 0 seconds.
                int secondsA = 0;
                try {
                    // The HH pattern needs two hour digits, so "18:30" gives 66600 seconds while
                    // "9:05" fails to parse. A null kickoff time also makes LocalTime.parse throw,
                    // and the catch leaves 0.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    secondsA = LocalTime.parse(a10.getKickoffTime(), formatter).toSecondOfDay();
                } catch (Exception e) {
                }
                int secondsB = 0;
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    secondsB = LocalTime.parse(b10.getKickoffTime(), formatter).toSecondOfDay();
                } catch (Exception e) {
                }
                // Operands go in (a, b) order; case 18 repeats this work with them swapped.
                return f8.c_2.t(secondsA, secondsB);
            }
            case 13: {
                Match a11 = (Match) obj;
                Match b11 = (Match) obj2;
                Map<String, Double> odds;
                Market market7 = a11.getMarkets().get("fulltime1x2result");
                // Key is the smallest of the three 1X2 odds, with a missing one as
                // Double.MAX_VALUE: 1.8, 3.4 and no away odd give 1.8, and a match with no odds
                // keys on Double.MAX_VALUE. Each odd looks the market up in the map again.
                Double homeA = (market7 == null || (odds = market7.getOdds()) == null) ? null : odds.get("home");
                double homeValueA = homeA != null ? homeA.doubleValue() : Double.MAX_VALUE;
                Market market8 = a11.getMarkets().get("fulltime1x2result");
                Double drawA = (market8 == null || (odds = market8.getOdds()) == null) ? null : odds.get("draw");
                double drawValueA = drawA != null ? drawA.doubleValue() : Double.MAX_VALUE;
                Market market9 = a11.getMarkets().get("fulltime1x2result");
                Double awayA = (market9 == null || (odds = market9.getOdds()) == null) ? null : odds.get("away");
                double awayValueA = awayA != null ? awayA.doubleValue() : Double.MAX_VALUE;
                Double minOddA = Math.min(homeValueA, Math.min(drawValueA, awayValueA));
                Market market10 = b11.getMarkets().get("fulltime1x2result");
                Double homeB = (market10 == null || (odds = market10.getOdds()) == null) ? null : odds.get("home");
                double homeValueB = homeB != null ? homeB.doubleValue() : Double.MAX_VALUE;
                Market market11 = b11.getMarkets().get("fulltime1x2result");
                Double drawB = (market11 == null || (odds = market11.getOdds()) == null) ? null : odds.get("draw");
                double drawValueB = drawB != null ? drawB.doubleValue() : Double.MAX_VALUE;
                Market market12 = b11.getMarkets().get("fulltime1x2result");
                Double awayB = (market12 == null || (odds = market12.getOdds()) == null) ? null : odds.get("away");
                double awayValueB = awayB != null ? awayB.doubleValue() : Double.MAX_VALUE;
                return f8.c_2.t(minOddA, Math.min(homeValueB, Math.min(drawValueB, awayValueB)));
            }
            case 14: {
                Match a12 = (Match) obj;
                Match b12 = (Match) obj2;
                Map<String, Double> odds;
                Market market13 = b12.getMarkets().get("fulltime1x2result");
                // Cases 14, 15 and 16 mirror cases 5, 6 and 7: the same odd with the same 0.0
                // default, but b's value is passed first.
                Double home2 = (market13 == null || (odds = market13.getOdds()) == null) ? null : odds.get("home");
                Double dValueOf4 = Double.valueOf(home2 != null ? home2.doubleValue() : 0.0d);
                Market market14 = a12.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds7 = market14 != null ? market14.getOdds() : null;
                Double dValue7 = odds7 != null ? odds7.get("home") : null;
                return f8.c_2.t(dValueOf4, Double.valueOf(dValue7 != null ? dValue7.doubleValue() : 0.0d));
            }
            case 15: {
                Match a13 = (Match) obj;
                Match b13 = (Match) obj2;
                Map<String, Double> odds;
                Market market15 = b13.getMarkets().get("fulltime1x2result");
                Double dValue8 = (market15 == null || (odds = market15.getOdds()) == null) ? null : odds.get("draw");
                Double dValueOf5 = Double.valueOf(dValue8 != null ? dValue8.doubleValue() : 0.0d);
                Market market16 = a13.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds8 = market16 != null ? market16.getOdds() : null;
                Double dValue9 = odds8 != null ? odds8.get("draw") : null;
                return f8.c_2.t(dValueOf5, Double.valueOf(dValue9 != null ? dValue9.doubleValue() : 0.0d));
            }
            case 16: {
                Match a14 = (Match) obj;
                Match b14 = (Match) obj2;
                Map<String, Double> odds;
                Market market17 = b14.getMarkets().get("fulltime1x2result");
                Double dValue10 = (market17 == null || (odds = market17.getOdds()) == null) ? null : odds.get("away");
                Double dValueOf6 = Double.valueOf(dValue10 != null ? dValue10.doubleValue() : 0.0d);
                Market market18 = a14.getMarkets().get("fulltime1x2result");
                Map<String, Double> odds9 = market18 != null ? market18.getOdds() : null;
                Double dValue11 = odds9 != null ? odds9.get("away") : null;
                return f8.c_2.t(dValueOf6, Double.valueOf(dValue11 != null ? dValue11.doubleValue() : 0.0d));
            }
            case 17: {
                Match a15 = (Match) obj;
                Match b15 = (Match) obj2;
                // A missing consistency score counts as 0.0, and b's score is passed first.
                Double matchoverallconsistencyscore = b15.getMatchoverallconsistencyscore();
                Double dValueOf7 = Double.valueOf(matchoverallconsistencyscore != null ? matchoverallconsistencyscore.doubleValue() : 0.0d);
                Double matchoverallconsistencyscore2 = a15.getMatchoverallconsistencyscore();
                return f8.c_2.t(dValueOf7, Double.valueOf(matchoverallconsistencyscore2 != null ? matchoverallconsistencyscore2.doubleValue() : 0.0d));
            }
            case 18: {
                Match a16 = (Match) obj;
                Match b16 = (Match) obj2;
                // Kickoff times that cannot be parsed count as 0 seconds.
                int secondsB = 0;
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    secondsB = LocalTime.parse(b16.getKickoffTime(), formatter).toSecondOfDay();
                } catch (Exception e) {
                }
                int secondsA = 0;
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    secondsA = LocalTime.parse(a16.getKickoffTime(), formatter).toSecondOfDay();
                } catch (Exception e) {
                }
                // Passes b's seconds first, the mirror of case 12's (a, b) order.
                return f8.c_2.t(secondsB, secondsA);
            }
            case 19: {
                Match a17 = (Match) obj;
                Match b17 = (Match) obj2;
                Map<String, Double> odds;
                Market market19 = b17.getMarkets().get("fulltime1x2result");
                // Missing odds count as 0.0 here, not Double.MAX_VALUE as in case 13, so they
                // widen the spread. Home 2.0 with draw and away missing gives 2.0, odds 1.5, 4.0
                // and 6.0 give 4.5, and a match without the market gives 0.0.
                Double homeB = (market19 == null || (odds = market19.getOdds()) == null) ? null : odds.get("home");
                double homeValueB = homeB != null ? homeB.doubleValue() : 0.0d;
                Market market20 = b17.getMarkets().get("fulltime1x2result");
                Double drawB = (market20 == null || (odds = market20.getOdds()) == null) ? null : odds.get("draw");
                double drawValueB = drawB != null ? drawB.doubleValue() : 0.0d;
                Market market21 = b17.getMarkets().get("fulltime1x2result");
                Double awayB = (market21 == null || (odds = market21.getOdds()) == null) ? null : odds.get("away");
                double awayValueB = awayB != null ? awayB.doubleValue() : 0.0d;
                // Spread between the highest and the lowest 1X2 odd.
                Double dValue12 = Math.max(homeValueB, Math.max(drawValueB, awayValueB))
                        - Math.min(homeValueB, Math.min(drawValueB, awayValueB));
                Market market22 = a17.getMarkets().get("fulltime1x2result");
                Double homeA = (market22 == null || (odds = market22.getOdds()) == null) ? null : odds.get("home");
                double homeValueA = homeA != null ? homeA.doubleValue() : 0.0d;
                Market market23 = a17.getMarkets().get("fulltime1x2result");
                Double drawA = (market23 == null || (odds = market23.getOdds()) == null) ? null : odds.get("draw");
                double drawValueA = drawA != null ? drawA.doubleValue() : 0.0d;
                Market market24 = a17.getMarkets().get("fulltime1x2result");
                Double awayA = (market24 == null || (odds = market24.getOdds()) == null) ? null : odds.get("away");
                double awayValueA = awayA != null ? awayA.doubleValue() : 0.0d;
                // b's spread is the first operand, as in cases 17 and 20.
                return f8.c_2.t(dValue12, Math.max(homeValueA, Math.max(drawValueA, awayValueA))
                        - Math.min(homeValueA, Math.min(drawValueA, awayValueA)));
            }
            case 20: {
                Match a18 = (Match) obj;
                Match b18 = (Match) obj2;
                Double tipodd = b18.getTipodd();
                // A missing tip odd counts as 0.0; case 20 passes b's value first and case 21
                // passes a's.
                Double dValueOf8 = Double.valueOf(tipodd != null ? tipodd.doubleValue() : 0.0d);
                Double tipodd2 = a18.getTipodd();
                return f8.c_2.t(dValueOf8, Double.valueOf(tipodd2 != null ? tipodd2.doubleValue() : 0.0d));
            }
            case 21: {
                Match a19 = (Match) obj;
                Match b19 = (Match) obj2;
                Double tipodd3 = a19.getTipodd();
                Double dValueOf9 = Double.valueOf(tipodd3 != null ? tipodd3.doubleValue() : 0.0d);
                Double tipodd4 = b19.getTipodd();
                return f8.c_2.t(dValueOf9, Double.valueOf(tipodd4 != null ? tipodd4.doubleValue() : 0.0d));
            }
            default:
                // Any other classId reads the key field of KeyedItem operands.
                return f8.c_2.t(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
        }
    }
}
