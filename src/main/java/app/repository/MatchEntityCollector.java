/*
 * Turns each emitted list of MatchEntity rows into one of three results chosen by kind, and pushes
 * it into a ProducerScope with trySend, so emit never suspends. kind 0 sends id and rst values for
 * rows that have an rst, passed through ab.o_2.p1. kind 1 sends those together with an
 * id-to-OddsState map, and any other kind sends only that map.
 */
package app.repository;

import app.betting.OddsState;
import com.misavo.tips.data.entities.MatchEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow collector that sends match results and odds states to a producer scope. */
public final class MatchEntityCollector implements FlowCollector {

  /**
   * Fixed at construction; 0, 1 or any other value picks the branch in sendMatches.
   */
  public final int kind;
  public final ProducerScope scope;

  public MatchEntityCollector(ProducerScope scope, int kind) {
    this.kind = kind;
    this.scope = scope;
  }

    /** Maps the emitted match entities according to the kind and sends the result. */
  public final Object sendMatches(List<MatchEntity> entities) {
    switch (this.kind) {
      case 0:
        Iterable<MatchEntity> resultMatches = (Iterable<MatchEntity>) entities;
        Collection resultPairs = new ArrayList();
        for (MatchEntity entity : resultMatches) {
          String rst = entity.getRst();
          // Rows with a null rst are skipped, so they add no entry rather than one holding null.
          za.i_2 pair = rst != null ? new za.i_2(entity.getId(), rst) : null;

          if (pair != null) resultPairs.add(pair);
        }
        // The trySend result is not checked, so the caller learns nothing about whether the
        // channel took the value.
        this.scope.trySend_JP2dKIU(ab.o_2.p1((List) resultPairs));
        break;
      case 1:
        Iterable<MatchEntity> allMatches = (Iterable<MatchEntity>) entities;
        Collection collection = new ArrayList();
        for (MatchEntity entity : allMatches) {
          String rst = entity.getRst();
          za.i_2 pair = rst != null ? new za.i_2(entity.getId(), rst) : null;
          if (pair != null) collection.add(pair);
        }
        Map rstMap = ab.o_2.p1((List) collection);
        int capacity = s7.a.q0(ab.p_2.k1(allMatches, 10));
        // Capacity comes from s7.a.q0 with a floor of 16; LinkedHashMap keeps the states in list
        // order.
        Map<String, OddsState> statesById = new LinkedHashMap<String, OddsState>(capacity >= 16 ? capacity : 16);
        for (MatchEntity entity : allMatches)
          statesById.put(entity.getId(), new OddsState(entity.getStatehdiff(), entity.getStateddiff(), entity.getStateadiff()));

        this.scope.trySend_JP2dKIU(new za.i_2(rstMap, statesById));
        break;
      default:
        Iterable<MatchEntity> stateMatches = (Iterable<MatchEntity>) entities;
        int stateCapacity = s7.a.q0(ab.p_2.k1(stateMatches, 10));
        Map<String, OddsState> states = new LinkedHashMap<String, OddsState>(stateCapacity >= 16 ? stateCapacity : 16);
        for (MatchEntity entity : stateMatches)
          states.put(entity.getId(), new OddsState(entity.getStatehdiff(), entity.getStateddiff(), entity.getStateadiff()));

        this.scope.trySend_JP2dKIU(states);
        break;
    }
    return za.y_2.a;
  }

  @Override
  public final Object emit(Object value, eb.e_2 continuation) {
    switch (this.kind) {
      case 0:
        sendMatches((List<MatchEntity>) value);
        return za.y_2.a;
      case 1:
        sendMatches((List<MatchEntity>) value);
        return za.y_2.a;
      default:
        sendMatches((List<MatchEntity>) value);
        return za.y_2.a;
    }
  }
}
