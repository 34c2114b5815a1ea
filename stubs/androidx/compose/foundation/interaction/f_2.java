// Stands in for a FlowCollector the shrinker merged under androidx.compose.foundation.interaction.f_2 (kind, collector, owner): kind 7 is JalveDorRepositoryImpl.observeSelections' map, each list of slip rows handed on as domain selections.
package androidx.compose.foundation.interaction;

import java.util.ArrayList;
import java.util.List;

import app.repository.JalveDorRepositoryImplKt;
import com.misavo.tips.data.entities.JalveDorSelectionEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class f_2 implements FlowCollector<Object> {
    public final int kind;
    public final FlowCollector<Object> collector;
    public final Object owner;

    @SuppressWarnings("unchecked")
    public f_2(int kind, Object collector, Object owner) {
        if (kind != 7) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.collector = (FlowCollector<Object>) collector;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        List<?> rows = (List<?>) value;
        List<Object> selections = new ArrayList<>(rows.size());
        for (Object row : rows) {
            selections.add(JalveDorRepositoryImplKt.toDomain((JalveDorSelectionEntity) row));
        }
        return collector.emit(selections, continuation);
    }
}
