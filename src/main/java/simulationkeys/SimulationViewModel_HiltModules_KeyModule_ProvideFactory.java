package simulationkeys;

import com.misavo.tips.presentation.simulation.SimulationViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists SimulationViewModel in Hilt's view-model key set.
 */
public final class SimulationViewModel_HiltModules_KeyModule_ProvideFactory {
  private SimulationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimulationViewModel_HiltModules$KeyModule.provide());
  }
}
