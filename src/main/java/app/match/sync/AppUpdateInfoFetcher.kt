/*
 * Suspends until the owner's Play Core update manager delivers the current app-update info.
 */
package app.match.sync

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.tasks.await

class AppUpdateInfoFetcher(
    private val owner: AppUpdateHelper
) {

    suspend fun fetchInfo(): AppUpdateInfo {
        return owner.appUpdateManager.appUpdateInfo.await()
    }
}
