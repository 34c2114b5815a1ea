/*
 * Sets Constants.BACKEND_URL from the cached "backend_url" preference, then overrides it from a
 * Firestore document's "const" field and caches that value for later runs.
 */
package app.config

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.core.Constants
import kotlinx.coroutines.tasks.await

suspend fun ConfigLoader(context: Context) {
    val prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
    val const = prefs.getString("backend_url", null)
    // A null or blank cached value leaves the current URL in place.
    if (!const.isNullOrBlank()) {
        Constants.BACKEND_URL = const
    }

    try {
        val doc = FirebaseFirestore.getInstance()
            .collection("cash")
            .document("money")
            .get()
            .await()
        val newConst = doc.getString("const")
        if (newConst != null) {
            Constants.BACKEND_URL = newConst
            prefs.edit().putString("backend_url", newConst).apply()
        }
        Constants.configLoaded = true
        Log.d("Constants", "Config loaded")
    } catch (e: Exception) {
        Log.e("Constants", "Failed to fetch config: ${e.message}")
        // Set on failure too, so it signals that loading ended, not that it succeeded.
        Constants.configLoaded = true
    }
}
