/*
 * Decides whether a newer app build is offered remotely and describes it for the update flow.
 * checkForUpdates forces a Remote Config fetch and reads the "app_updates" JSON string, which
 * parseJsonUpdate reduces to one best entry. When that string is blank it falls back to the
 * Firestore document app_config/updates through fetchFirestoreUpdate. Both selectors compare
 * entries with the installed version code and name from getVersionCode and getVersionName, and
 * buildResult turns the chosen RemoteUpdate into an UpdateInfo. checkForUpdates and
 * fetchAndActivateWithRetry share failureCount and lastFailureTime, so three failures pause both
 * for 60 seconds.
 */
package app.match.sync

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * Holds only the injected Context for package lookups; all Firebase instances are fetched from
 * their singletons when used.
 */
class RemoteConfigManager
    @Inject
    constructor(
        private val context: Context,
    ) {
        // Lazy initialization for Remote Config
        private val remoteConfigLazy =
            lazy {
                // Don't initialize Remote Config until needed
                FirebaseRemoteConfig.getInstance()
            }

        // Serializes fetch operations
        private val fetchMutex = Mutex()
        // Written only inside failureLock, but the threshold checks and the retry log read it
        // without the lock; volatile makes those reads see the latest write.
        @Volatile
        private var failureCount = 0
        private val failureLock = Any()
        // Epoch milliseconds of the most recent counted failure; it is only consulted once
        // failureCount has reached 3.
        private val lastFailureTime = AtomicLong(0)

        /**
         * Checks for updates in both Remote Config and Firestore. Returns a
         * RemoteUpdate object with update information if available, or null if no
         * updates. Backs off for a minute after repeated failures to prevent
         * overwhelming Firebase.
         */
        suspend fun checkForUpdates(): RemoteUpdate? {
            // Any exception not handled by the inner blocks counts as one failure and yields null.
            try {
                // Back off for a minute if multiple failures have occurred
                if (failureCount >= 3) {
                    // Example: three failures, the last at 100000 ms; a call at 130000 gives 30000
                    // and returns null, while a call at 170000 gives 70000, resets the count and
                    // proceeds.
                    val timeSinceLastFailure = System.currentTimeMillis() - lastFailureTime.get()

                    if (timeSinceLastFailure < 60000L) {
                        return null
                    } else {
                        synchronized(failureLock) { failureCount = 0 }
                    }
                }

                // Check Firebase is initialized before doing anything
                try {
                    // getInstance throws IllegalStateException when the default app is not set up;
                    // that early return is not counted as a failure.
                    FirebaseApp.getInstance()
                } catch (e: IllegalStateException) {
                    Log.e("RemoteConfigManager", "Firebase not initialized", e)
                    Log.e("RemoteConfigManager", "Firebase not initialized, cannot check for updates")
                    return null
                }

                // Fetch in Remote Config directly
                try {
                    // A zero minimum interval makes every call go to the server instead of being
                    // served from the fetch cache; the settings stay on the shared instance, so
                    // fetchAndActivateWithRetry later fetches with them too.
                    val configSettings =
                        FirebaseRemoteConfigSettings
                            .Builder()
                            .setMinimumFetchIntervalInSeconds(0) // Always fetch for this method
                            .build()

                    remoteConfigLazy.value.setConfigSettingsAsync(configSettings).await()

                    // fetchAndActivate also yields false when the fetched values were already
                    // active, so false is only logged and processing continues.
                    val fetchSuccess = remoteConfigLazy.value.fetchAndActivate().await()
                    if (!fetchSuccess) {
                        Log.w("RemoteConfigManager", "Remote config refresh was not successful, might be using cached data")
                    }
                } catch (e: Exception) {
                    // A failed fetch still counts toward the backoff, but the method goes on to
                    // read whatever values are currently active.
                    Log.w("RemoteConfigManager", "Remote config fetch failed, using cached values", e)
                    synchronized(failureLock) { failureCount++ }
                    lastFailureTime.set(System.currentTimeMillis())
                    // Continue with cached values rather than failing completely
                }

                // A blank value, including an absent key, routes to Firestore; a non-blank value
                // that yields no suitable entry returns null without consulting Firestore.
                val jsonString = remoteConfigLazy.value.getString("app_updates")
                if (!jsonString.isBlank()) {
                    return parseJsonUpdate(jsonString)
                } else {
                    return fetchFirestoreUpdate()
                }
            } catch (e: Exception) {
                Log.e("RemoteConfigManager", "Error checking for updates", e)
                synchronized(failureLock) { failureCount++ }
                lastFailureTime.set(System.currentTimeMillis())
                return null
            }
        }

        /**
         * Fetches updates from Firestore as a fallback option. Implements proper error
         * handling and type checking for Firestore data.
         */
        suspend fun fetchFirestoreUpdate(): RemoteUpdate? {
            // Failures here return null and never touch failureCount; only the caller's own catch
            // would count them.
            try {
                val firestore = FirebaseFirestore.getInstance()
                val doc =
                    firestore
                        .collection("app_config")
                        .document("updates")
                        .get()
                        .await()

                // Check if document exists
                if (!doc.exists()) {
                    // A missing document, a missing "updates" field or an empty list all mean no
                    // update.
                    return null
                }

                // Get updates array from document
                val updatesField = doc.get("updates") ?: return null

                // Verify updatesField is a list type before casting
                val updates =
                    when (updatesField) {
                        is List<*> -> updatesField
                        is ArrayList<*> -> updatesField
                        else -> {
                            // Anything other than a list, such as a map or a string, rejects the
                            // whole field.
                            Log.e("RemoteConfigManager", "Updates is not a recognized collection type: ${updatesField.javaClass}")
                            return null
                        }
                    }

                if (updates.isEmpty()) {
                    return null
                }

                // Read once outside the loop; getVersionName is read per entry inside it.
                val currentVersionCode = getVersionCode()
                var bestUpdate: RemoteUpdate? = null

                // Find the best update from the array
                for (item in updates) {
                    // Check if item is a Map before casting
                    if (item !is Map<*, *>) {
                        // Non-map entries are skipped so the remaining entries can still be
                        // chosen.
                        Log.e("RemoteConfigManager", "Update item is not a Map: ${item?.javaClass}")
                        continue
                    }

                    try {
                        // Keys are assumed to be strings. minVersion accepts any Number, truncated
                        // so 41.9 becomes 41, or a numeric string such as "42"; an unparseable
                        // string or any other type skips the entry via continue.
                        @Suppress("UNCHECKED_CAST")
                        val updateMap = item as Map<String, Any?>

                        // Handle minVersion conversion safely
                        val minVersion =
                            when (val minVersionValue = updateMap["minVersion"]) {
                                is Number -> minVersionValue.toInt()
                                is String -> minVersionValue.toIntOrNull() ?: continue
                                is Double -> minVersionValue.toInt()
                                is Float -> minVersionValue.toInt()
                                is Long -> minVersionValue.toInt()
                                else -> {
                                    // A null or unsupported minVersion type is logged and the
                                    // entry skipped.
                                    Log.e(
                                        "RemoteConfigManager",
                                        "minVersion has invalid type: ${minVersionValue?.javaClass}, value: $minVersionValue",
                                    )
                                    continue
                                }
                            }

                        // Missing or wrongly typed fields fall back to empty strings and false;
                        // isCritical is stored but plays no part in choosing the entry.
                        val versionName = updateMap["versionName"] as? String ?: ""
                        val message = updateMap["message"] as? String ?: ""
                        val downloadUrl = updateMap["downloadUrl"] as? String ?: ""
                        val isCritical = updateMap["isCritical"] as? Boolean ?: false

                        val update =
                            RemoteUpdate(
                                minVersion,
                                versionName,
                                message,
                                downloadUrl,
                                isCritical,
                            )

                        // Check if this update is better than our current best
                        val currentVersionName = getVersionName()
                        // An empty name is compared as "0.0", so it never wins a tie on version
                        // code.
                        val targetVersionName = versionName.ifEmpty { "0.0" }

                        val isVersionNewer =
                            minVersion > currentVersionCode ||
                                (
                                    minVersion == currentVersionCode &&
                                        (targetVersionName.toDoubleOrNull() ?: 0.0) >
                                        (currentVersionName.toDoubleOrNull() ?: 0.0)
                                )

                        if (isVersionNewer) {
                            // Keeps the highest minVersion, breaking ties by the larger numeric
                            // name; on a full tie the earlier entry stays.
                            if (bestUpdate == null ||
                                minVersion > bestUpdate.minVersion ||
                                (
                                    minVersion == bestUpdate.minVersion &&
                                        (targetVersionName.toDoubleOrNull() ?: 0.0) >
                                        (bestUpdate.versionName.toDoubleOrNull() ?: 0.0)
                                )
                            ) {
                                bestUpdate = update
                            }
                        }
                    } catch (e: Exception) {
                        // A failing entry is logged and skipped; the loop continues.
                        Log.e("RemoteConfigManager", "Error processing update item: ${e.message}")
                    }
                }

                // Null when no entry is newer than the installed build.
                return bestUpdate
            } catch (e: Exception) {
                Log.e("RemoteConfigManager", "Error checking Firestore for updates", e)
                return null
            }
        }

        /**
         * Builds an UpdateInfo object from a RemoteUpdate object.
         */
        fun buildResult(remoteUpdate: RemoteUpdate): UpdateInfo {
            getVersionCode()
            getVersionName()
            // Recomputes the comparison independently of the selectors, so a RemoteUpdate from any
            // source is judged against the installed build again.
            val currentVersionCode = getVersionCode()
            val currentVersionName = getVersionName()
            // Check if minVersion requires update
            val needsUpdate = remoteUpdate.minVersion > currentVersionCode
            // The name comparison applies only when codes are equal and a remote name exists; for
            // code 40, name "2.3" and a remote 40 with "2.4" it gives true while needsUpdate stays
            // false.
            val versionNameCheck =
                if (remoteUpdate.minVersion == currentVersionCode && remoteUpdate.versionName.isNotEmpty()) {
                    try {
                        val currentNum = currentVersionName.toDoubleOrNull() ?: 0.0
                        val remoteNum = remoteUpdate.versionName.toDoubleOrNull() ?: 0.0
                        remoteNum > currentNum
                    } catch (e: Exception) {
                        Log.e("RemoteConfigManager", "Error comparing version names", e)
                        false
                    }
                } else {
                    false
                }

            // A higher remote code means both available and forced; a newer name on an equal code
            // means available only.
            val updateAvailable = needsUpdate || versionNameCheck
            // Gives "41#2.4" for code 41 with name "2.4", or just "41" when the name is empty.
            val itemVersion =
                if (remoteUpdate.versionName.isNotEmpty()) {
                    "${remoteUpdate.minVersion}#${remoteUpdate.versionName}"
                } else {
                    "${remoteUpdate.minVersion}"
                }

            // In the example above the result is available, not forced, AVAILABLE state and
            // priority 3; a higher remote code gives priority 5.
            return UpdateInfo(
                /* isUpdateAvailable = */ updateAvailable,
                /* needsForceUpdate = */ needsUpdate,
                /* newVersion = */ itemVersion,
                /* message = */ remoteUpdate.message,
                /* updateState = */ if (updateAvailable) UpdateState.AVAILABLE else UpdateState.NONE,
                /* priority = */ if (needsUpdate) 5 else 3,
                /* updateUrl = */ remoteUpdate.downloadUrl,
                null,
            )
        }

        /**
         * Parses JSON string into a RemoteUpdate object. Validates the JSON
         * structure and handles errors.
         */
        fun parseJsonUpdate(jsonString: String): RemoteUpdate? {
            // Expects an object such as {"updates":[{"minVersion":41,"versionName":"2.4",...}]};
            // every failure path returns null and none is counted in failureCount.
            try {
                val currentVersionCode = getVersionCode()

                // Malformed JSON throws JSONException, which the outer catch turns into null.
                val jsonObject = JSONObject(jsonString)

                // Ensure the updates array exists
                if (!jsonObject.has("updates")) {
                    Log.e("RemoteConfigManager", "JSON object does not contain 'updates' array")
                    return null
                }

                // getJSONArray throws when "updates" is not an array, which also ends in null.
                val updatesArray = jsonObject.getJSONArray("updates")
                if (updatesArray.length() == 0) {
                    return null
                }

                var bestUpdate: RemoteUpdate? = null

                // Process each update item in the array
                for (i in 0 until updatesArray.length()) {
                    try {
                        // A non-object element throws here and is skipped by the per-item catch.
                        val updateJson = updatesArray.getJSONObject(i)

                        // A missing minVersion becomes 0, which can never exceed or equal the
                        // installed code of at least 1, so such an entry is never chosen.
                        val minVersion = updateJson.optInt("minVersion", 0)
                        val versionName = updateJson.optString("versionName", "")
                        val message = updateJson.optString("message", "")
                        val downloadUrl = updateJson.optString("downloadUrl", "")
                        val isCritical = updateJson.optBoolean("isCritical", false)

                        val update =
                            RemoteUpdate(
                                minVersion,
                                versionName,
                                message,
                                downloadUrl,
                                isCritical,
                            )

                        // Check if this update should be considered
                        val currentVersionName = getVersionName()
                        // Selection from here on follows the same rules as fetchFirestoreUpdate.
                        val targetVersionName = versionName.ifEmpty { "0.0" }

                        val isVersionNewer =
                            minVersion > currentVersionCode ||
                                (
                                    minVersion == currentVersionCode &&
                                        (targetVersionName.toDoubleOrNull() ?: 0.0) >
                                        (currentVersionName.toDoubleOrNull() ?: 0.0)
                                )

                        if (isVersionNewer) {
                            // If this is our first matching update or a better one, use it
                            if (bestUpdate == null ||
                                minVersion > bestUpdate.minVersion ||
                                (
                                    minVersion == bestUpdate.minVersion &&
                                        (targetVersionName.toDoubleOrNull() ?: 0.0) >
                                        (bestUpdate.versionName.toDoubleOrNull() ?: 0.0)
                                )
                            ) {
                                bestUpdate = update
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("RemoteConfigManager", "Error processing JSON update at index $i: ${e.message}")
                        // Continue to next item
                    }
                }

                return bestUpdate
            } catch (e: Exception) {
                Log.e("RemoteConfigManager", "Error parsing update JSON", e)
                // Return null instead of crashing
                return null
            }
        }

        /**
         * Gets the current app version code. Returns a positive number always.
         */
        fun getVersionCode(): Int {
            // The result is at least 1, so remote entries need minVersion 1 or more to ever match.
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionCode = packageInfo.versionCode

                // Ensure version code is always positive
                if (versionCode <= 0) {
                    // A zero or negative value is replaced by 1 rather than passed to the
                    // comparisons.
                    Log.w("RemoteConfigManager", "Warning: Retrieved non-positive version code: $versionCode, using 1 instead")
                    1
                } else {
                    versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("RemoteConfigManager", "Error getting current version code", e)
                // Always return a positive number even in case of error
                1
            }
        }

        /**
         * Gets the current version name
         */
        fun getVersionName(): String {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName falls back to "1.0", the same value used when the package
                // lookup fails.
                packageInfo.versionName ?: "1.0"
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("RemoteConfigManager", "Error getting current version name", e)
                "1.0" // Fallback default value
            }
        }

        /**
         * Fetches and activates remote config with retry capability.
         * Serialized with a mutex to prevent concurrent fetches.
         */
        suspend fun fetchAndActivateWithRetry(): Boolean {
            // Only one fetch runs at a time; a second caller waits for the lock, including the
            // 30-second retry delay held inside it.
            return fetchMutex.withLock {
                // Check if we should throttle due to failures
                if (failureCount >= 3) {
                    // Uses the same counters and 60-second window as checkForUpdates, so failures
                    // from either method pause both.
                    val timeSinceLastFailure = System.currentTimeMillis() - lastFailureTime.get()

                    if (timeSinceLastFailure < 60000L) {
                        // Returning inside the inline withLock lambda leaves the function and
                        // releases the mutex.
                        return false
                    } else {
                        // Reset failure count if backoff period has passed
                        synchronized(failureLock) { failureCount = 0 }
                    }
                }

                // Perform fetch with retry
                return try {
                    // Check Firebase is initialized before doing anything
                    try {
                        FirebaseApp.getInstance()
                    } catch (e: IllegalStateException) {
                        Log.e("RemoteConfigManager", "Firebase not initialized", e)
                        Log.e("RemoteConfigManager", "Firebase not initialized before Remote Config")
                        // Not counted as a failure, matching checkForUpdates.
                        return false
                    }

                    val success = remoteConfigLazy.value.fetchAndActivate().await()
                    // Any completed fetch resets the count, even when it reports false because
                    // nothing new was activated.
                    synchronized(failureLock) { failureCount = 0 }
                    success
                } catch (e: Exception) {
                    // The count read by the log and the retry check below is the value just
                    // incremented.
                    synchronized(failureLock) { failureCount++ }
                    lastFailureTime.set(System.currentTimeMillis())
                    Log.w("RemoteConfigManager", "Remote config refresh was not successful (attempt $failureCount): ${e.message}")

                    // Retry once after a delay if this is our first or second failure
                    if (failureCount < 3) {
                        // Counts of 1 or 2 get a single retry; example: a first failure raises the
                        // count to 1, waits 30 seconds and tries once more. A third consecutive
                        // failure skips the retry and starts the backoff.
                        try {
                            // Suspends while still holding fetchMutex, so other callers stay
                            // blocked for the whole wait.
                            kotlinx.coroutines.delay(30000L) // Wait 30 seconds before retry
                            val retrySuccess = remoteConfigLazy.value.fetchAndActivate().await()
                            // A successful retry clears the count; a failed retry returns false
                            // without counting again.
                            synchronized(failureLock) { failureCount = 0 } // Reset on success
                            retrySuccess
                        } catch (retryEx: Exception) {
                            Log.e("RemoteConfigManager", "Remote config retry also failed: ${retryEx.message}")
                            false
                        }
                    } else {
                        // Return false after multiple failures without crashing
                        false
                    }
                }
            }
        }
    }
