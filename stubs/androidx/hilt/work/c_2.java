// Stand-in for hilt-work's WorkerAssistedFactory under the shrinker's short name, whose create was
// renamed createWorker; create hands on to it so HiltWorkerFactory can run these factories.
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface c_2 extends WorkerAssistedFactory<ListenableWorker> {
  ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters);

  @Override
  default ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
    return createWorker(appContext, workerParameters);
  }
}
