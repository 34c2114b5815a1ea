/*
 * Listener that turns Play Core install-state updates into AppUpdateHelper state. It writes a new
 * UpdateInfo into the helper's mutableUiState and the download percentage into mutableProgress.
 * Once installation ends as unknown, installed, failed or canceled, it detaches itself through
 * unregisterListener.
 */
package app.match.sync;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Maps the install status codes to UpdateState values on the helper's UI state. Codes that are not
 * listed change nothing.
 */
public final class InstallStatusListener implements InstallStateUpdatedListener {
    public final AppUpdateHelper manager;

    public InstallStatusListener(AppUpdateHelper manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AppUpdateHelper manager = this.manager;
        eb.h_2.Q(manager, "this$0");
        MutableStateFlow uiState = manager.mutableUiState;
        // Every case builds its new value from this copy of the UI state, read once per update,
        // rather than re-reading the flow.
        UpdateInfo currentInfo = UpdateInfo.copy((UpdateInfo) uiState.getValue(), null, null, 255);
        switch (state.installStatus()) {
            case 0:
                // The failure outcomes, statuses 0, 5 and 6, attach an Exception naming the cause
                // and end with unregisterListener. The pending, downloading, installing and
                // downloaded statuses leave the listener registered.
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.FAILED, new Exception("Unknown installation status"), 111));
                manager.unregisterListener();
                break;
            case 1:
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.PENDING, null, 239));
                break;
            case 2: {
                long total = state.totalBytesToDownload();
                // The percentage is computed in long arithmetic before the int cast: 2,500,000 of
                // 10,000,000 bytes gives 25. A total of 0 or less gives 0 instead of dividing by
                // zero.
                int progress = total > 0 ? (int) (state.bytesDownloaded() * 100 / total) : 0;
                manager.mutableProgress.setValue(progress);
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.DOWNLOADING, null, 239));
                break;
            }
            case 3:
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.INSTALLING, null, 239));
                break;
            case 4:
                // Installed is the only success outcome that also unregisters the listener.
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.INSTALLED, null, 239));
                manager.unregisterListener();
                break;
            case 5:
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.FAILED, new Exception("Update installation failed"), 111));
                manager.unregisterListener();
                break;
            case 6:
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.FAILED, new Exception("Update was canceled"), 111));
                manager.unregisterListener();
                break;
            case 11:
                uiState.setValue(UpdateInfo.copy(currentInfo, UpdateState.DOWNLOADED, null, 239));
                break;
            default:
                break;
        }
    }
}
