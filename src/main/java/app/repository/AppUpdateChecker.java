/*
 * Implements UpdateRepository by keeping the AppUpdateHelper that injection passes to the
 * constructor in a public final field.
 */
package app.repository;

import app.betting.UpdateRepository;
import app.match.sync.AppUpdateHelper;
import javax.inject.Inject;

public final class AppUpdateChecker implements UpdateRepository {
    public final AppUpdateHelper appUpdateManager;

    @Inject
    public AppUpdateChecker(AppUpdateHelper appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }
}
