package providers;

import com.misavo.tips.di.SimulationModule;
import simulation.SimulationEngine;
import dagger.internal.Preconditions;

/**
 * Hands the SimulationEngine binding on to SimulationModule.provideSimulationEngine,
 * the way Dagger's generated module factories do.
 */
public final class SimulationEngineFactory {
  private SimulationEngineFactory() {
  }

  public static SimulationEngine provide() {
    return Preconditions.checkNotNullFromProvides(SimulationModule.INSTANCE.provideSimulationEngine());
  }
}
