package app.repository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects its source through a collector bound to a repository. */
public final class MappedFlow implements Flow {

  /**
   * 0 requires owner to be a JalveDorRepositoryImpl and any other value requires a
   * MatchesRepository. A mismatch fails with ClassCastException when collect runs.
   */
  public final int kind;
  public final Flow source;
  public final Object owner;

  public MappedFlow(Flow flow, Object obj, int kind) {
    this.kind = kind;
    this.source = flow;
    this.owner = obj;
  }

  @Override
  public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    Object result;
    switch (this.kind) {
      case 0:
        Object collect = this.source.collect(new androidx.compose.foundation.interaction.f_2(7, collector, (JalveDorRepositoryImpl) owner), continuation);

        // The suspended marker is passed through so the caller suspends as well.
        result = collect == fb.a.COROUTINE_SUSPENDED ? collect : za.y_2.a;
        break;
      default:
        Object collect2 = this.source.collect(new androidx.compose.foundation.interaction.f_2(8, collector, (MatchesRepository) owner), continuation);

        result = collect2 == fb.a.COROUTINE_SUSPENDED ? collect2 : za.y_2.a;
        break;
    }
    return result;
  }
}
