// Stand-in for hilt-work's generated WorkerFactoryModule_ProvideFactoryFactory (not served).
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
  private WorkerFactoryModule_ProvideFactoryFactory() {
  }

  public static HiltWorkerFactory provideFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    // Constructs the factory directly instead of going through a WorkerFactoryModule provides
    // method, as Dagger-generated code would.
    return new HiltWorkerFactory(workerFactories);
  }
}
