/*
 * Collects lists from a flow, maps each one to domain items through the repository's matchMapper,
 * stores the mapped batch with updateCache and then offers it to a producer channel with trySend,
 * which does not suspend. The mode fixed at construction decides whether emptiness is tested on
 * the raw list before mapping or on the mapped list after it.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class BookingListCollector implements FlowCollector {
    public final int mode;
    public final MatchesRepository source;
    public final ProducerScope producer;

    public BookingListCollector(MatchesRepository source, ProducerScope producer, int mode) {
        this.mode = mode;
        this.source = source;
        this.producer = producer;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // Both branches forward to sendBatch, so every emitted value must be a List or the cast
        // throws ClassCastException.
        switch (this.mode) {
          case 0: {
            sendBatch((List) value);
            return Unit.INSTANCE;
          }

          default: {
            sendBatch((List) value);
            return Unit.INSTANCE;
          }
        }
    }

    // Mode 0 skips empty incoming batches; other modes skip batches that map to nothing.
    public final Object sendBatch(List rawBatch) {
        Unit unit = Unit.INSTANCE;
        MatchesRepository source = this.source;
        ProducerScope producer = this.producer;
        switch (this.mode) {
          case 0: {
            if (!rawBatch.isEmpty()) {
              ArrayList batch = source.matchMapper.mapToDomain(rawBatch);
              // For example, three raw rows that map to no domain items still pass the check
              // above, so in mode 0 an empty list is cached and sent.
              source.updateCache(batch);
              producer.trySend_JP2dKIU(batch);
            }
            return unit;
          }

          default: {
            ArrayList batch = source.matchMapper.mapToDomain(rawBatch);
            if (!batch.isEmpty()) {
              source.updateCache(batch);
              producer.trySend_JP2dKIU(batch);
            }
            return unit;
          }
        }
    }
}
