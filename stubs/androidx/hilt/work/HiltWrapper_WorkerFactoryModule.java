// Stand-in for hilt-work's HiltWrapper_WorkerFactoryModule (not served); only named in the component's module list.
package androidx.hilt.work;

@dagger.Module
public abstract class HiltWrapper_WorkerFactoryModule {
  private HiltWrapper_WorkerFactoryModule() {
  }
}
