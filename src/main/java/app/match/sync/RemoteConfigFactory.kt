/*
 * Supplies the shared Firebase Remote Config instance, setting a one-hour minimum fetch interval
 * on each call; the settings change is asynchronous and never awaited here.
 */
package app.match.sync

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigFactory : Function0<FirebaseRemoteConfig> {
    override fun invoke(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().also { config ->
            config.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build(),
            )
        }
    }
}
