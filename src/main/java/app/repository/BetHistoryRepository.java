/*
 * Keeps placed bet selections in an in-memory list, publishes it through a StateFlow and persists
 * it as JSON under the "bet_history" preference key. The constructor loads the stored records
 * once. addBets appends a batch as one slip, groups bets by the id text before the first
 * underscore and drops slips beyond the twenty newest, then publishes and rewrites the whole list.
 */
package app.repository;

import app.betting.BetSelectionHistory;
import app.match.sync.BetHistorySelection;
import app.match.sync.LastUsedBookingStore;
import app.match.sync.NamingUtils;
import android.content.SharedPreferences;
import com.google.gson.reflect.TypeToken;
import com.misavo.tips.domain.model.BetSelection;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.inject.Inject;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Data access class for bet history records. */
public final class BetHistoryRepository implements app.betting.BetHistoryRepository {
    public final NamingUtils namingUtils;
    public final LastUsedBookingStore sharedPrefsManager;
    /**
     * Set from bets through ab.s_2.e2 after loading and after each addBets call.
     */
    public final MutableStateFlow betsFlow;
    /**
     * Mutable working list in insertion order; new batches go to the end, so older bets come
     * first.
     */
    public final ArrayList bets;

    @Inject
    public BetHistoryRepository(NamingUtils namingUtils, LastUsedBookingStore sharedPrefsManager) {
        eb.h_2.Q(namingUtils, "namingUtils");
        eb.h_2.Q(sharedPrefsManager, "sharedPrefsManager");
        this.namingUtils = namingUtils;
        this.sharedPrefsManager = sharedPrefsManager;
        this.bets = new ArrayList();
        List emptyList = ab.u_2.a;
        this.betsFlow = StateFlowKt.MutableStateFlow(emptyList);
        // A missing key leaves the history empty without touching Gson.
        String string = sharedPrefsManager.preferences.getString("bet_history", null);
        List list = emptyList;
        if (string != null) {
            // Any parse failure or null result is swallowed, so bad stored JSON starts an empty
            // history instead of failing construction.
            try {
                Type type = new TypeToken<List<BetHistorySelection>>() {}.getType();
                List stored = (List) sharedPrefsManager.gson.fromJson(string, type);
                if (stored != null) {
                    list = stored;
                }
            } catch (Exception unused) {
            }
        }
        List records = list;
        ArrayList betList = this.bets;
        betList.clear();
        Iterable iterable = (Iterable) records;
        ArrayList mapped = new ArrayList(ab.p_2.k1(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            BetHistorySelection selection = (BetHistorySelection) next;
            // Stored epoch milliseconds are turned back into a Date; every other field is copied
            // as stored.
            next = new BetSelectionHistory(selection.id, selection.matchId, selection.match, selection.competition, selection.kickoffTime, selection.selectionType, selection.selection, selection.odds, new Date(selection.placedAtMillis));
            mapped.add(next);
        }
        betList.addAll(mapped);
        this.betsFlow.setValue(ab.s_2.e2(betList));
    }

    /**
     * Records one batch as a new slip and returns only after both the flow and the preference edit
     * are updated; an empty batch writes nothing.
     */
    public final za.y_2 addBets(List bets) {
        if (bets.isEmpty()) {
            return za.y_2.a;
        }
        Date date = new Date();
        // One UUID and one Date per call, so every bet in the batch shares a slip key and a
        // placement time.
        String uuid = UUID.randomUUID().toString();
        eb.h_2.P(uuid, "toString(...)");
        Locale locale = Locale.getDefault();
        DateFormat dateFormat = new SimpleDateFormat("HH:mm, dd MMM", locale);
        Iterable iterable = (Iterable) bets;
        int collectionSizeOrDefault = ab.p_2.k1(iterable, 10);
        ArrayList newBets = new ArrayList(collectionSizeOrDefault);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            BetSelection selection = (BetSelection) it.next();
            // Each id is the UUID plus "_false", so the text before the first underscore is the
            // slip key; a UUID string has hyphens but no underscore.
            String selectionId = uuid + "_" + false;
            String matchId = selection.getMatchId();
            String match = selection.getMatch();
            String competition = selection.getCompetition();
            String kickoffTime = selection.getKickoffTime();
            // A missing kickoff time becomes the current time in the pattern "HH:mm, dd MMM" for
            // the default locale.
            if (kickoffTime == null) {
                kickoffTime = dateFormat.format(new Date());
            }

            eb.h_2.M(kickoffTime);
            String selectionType = selection.getSelectionType();
            NamingUtils marketNameFormatter = this.namingUtils;
            // The market name and selection label are stored already formatted by NamingUtils, not
            // as the raw selection values.
            newBets.add(new BetSelectionHistory(selectionId, matchId, match, competition, kickoffTime, marketNameFormatter.resolveMarketName(selectionType), marketNameFormatter.formatSelectionLabel(selection.getSelectionType(), selection.getSelection()), selection.getOdds(), date));
        }
        ArrayList allBets = this.bets;
        allBets.addAll(newBets);
        // Group the bets by the slip id that precedes the first "_"
        LinkedHashMap betsBySlip = new LinkedHashMap();
        Iterator it2 = allBets.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String slipId = (String) ab.s_2.A1(wb.k_2.r1(((BetSelectionHistory) next).selectionId, new String[]{"_"}, false, 0, 6));
            Object group = betsBySlip.get(slipId);
            if (group == null) {
                group = new ArrayList();
                betsBySlip.put(slipId, group);
            }
            
            ((List) group).add(next);
        }
        // With 23 slips, the sort below puts them in placement order and the first three, the
        // earliest, are removed; 20 or fewer slips keeps them all.
        if (betsBySlip.size() > 20) {
            List<Map.Entry> entries = new ArrayList<>(betsBySlip.entrySet());
            // Oldest slips first, by the placement time of each slip's first bet.
            entries.sort((x, y) -> ((BetSelectionHistory) ((List) x.getValue()).get(0)).placedAt.compareTo(((BetSelectionHistory) ((List) y.getValue()).get(0)).placedAt));
            // Ties in placedAt keep their map order, since List.sort is stable.
            Iterator it3 = entries.subList(0, betsBySlip.size() - 20).iterator();
            while (it3.hasNext()) {
                androidx.compose.foundation.o1_2 inSlip = new androidx.compose.foundation.o1_2((String) ((Map.Entry) it3.next()).getKey(), 9);
                allBets.removeIf(bet -> Boolean.TRUE.equals(inSlip.invoke(bet)));
            }
        }
        MutableStateFlow flow = this.betsFlow;
        List list = ab.s_2.e2(allBets);
        flow.setValue(list);
        int collectionSizeOrDefault2 = ab.p_2.k1(allBets, 10);
        ArrayList records = new ArrayList(collectionSizeOrDefault2);
        // This reverses the constructor mapping: placedAt goes back to epoch milliseconds.
        for (Object next : allBets) {
            BetSelectionHistory bet = (BetSelectionHistory) next;
            records.add(new BetHistorySelection(bet.selectionId, bet.matchId, bet.matchName, bet.competition, bet.kickoffTime, bet.selectionType, bet.selection, bet.odds, bet.placedAt.getTime()));
        }
        LastUsedBookingStore sharedPrefsManager = this.sharedPrefsManager;
        sharedPrefsManager.getClass();
        // The whole history is serialized and stored on every call; apply does not wait for the
        // disk write.
        String json = sharedPrefsManager.gson.toJson(records);
        SharedPreferences.Editor edit = sharedPrefsManager.preferences.edit();
        edit.putString("bet_history", json);
        edit.apply();
        return za.y_2.a;
    }
}
