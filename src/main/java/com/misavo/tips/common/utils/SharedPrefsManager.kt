/*
 * Stores app settings and small records in one private SharedPreferences file under fixed keys:
 * plain strings, a device id created on first use, a set of claimed booking codes, and two lists
 * saved as JSON with Gson. Each getter reads preferences directly, so it sees the latest save.
 * Saves go through the KTX edit helper, which applies changes in the background by default. A list
 * that is missing or cannot be parsed comes back as an empty list, so callers never handle parse
 * errors.
 */
package com.misavo.tips.common.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavo.tips.domain.model.BetSelection
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

class SharedPrefsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The file name and MODE_PRIVATE fix where every key below lives, so all instances of this
     * class share the same stored data.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    // The same preferences, for callers that read and write the device id themselves.
    val preferences: SharedPreferences get() = prefs

    fun saveLastGeneratedCodeCollection(collection: String) {
        prefs.edit { putString("last_generated_code_collection", collection) }
    }

    fun saveLastUsedBookingCode(code: String) {
        prefs.edit { putString("last_used_booking_code", code) }
    }

    fun getLastUsedBookingCode(): String? {
        return prefs.getString("last_used_booking_code", null)
    }

    fun getDeviceId(): String {
        var deviceId = prefs.getString("device_id", null)
        // The first call creates a random UUID and stores it. Later calls return the stored value
        // until the app data is cleared.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            prefs.edit { putString("device_id", deviceId) }
        }
        return deviceId
    }

    fun saveRecyclerBinSelections(json: String) {
        prefs.edit { putString("recycler_bin_selections", json) }
    }

    fun getRecyclerBinSelections(): String? {
        return prefs.getString("recycler_bin_selections", null)
    }
    
    // Booking codes already claimed on this device, read fresh from preferences on each access
    private val claimedBookingCodes: Set<String>
        get() = prefs.getStringSet("claimed_booking_codes", setOf()) ?: setOf()
    
    fun isBookingCodeClaimed(code: String): Boolean {
        return claimedBookingCodes.contains(code)
    }
    
    fun claimBookingCode(code: String) {
        // Android requires that the set returned by getStringSet is not changed in place, so a
        // copy is edited and written back. Adding a code that is already claimed leaves the stored
        // set unchanged.
        val newSet = claimedBookingCodes.toMutableSet()
        newSet.add(code)
        prefs.edit { putStringSet("claimed_booking_codes", newSet) }
    }
    
    // Bet History data class
    data class BetHistorySelection(
        val id: String,
        val matchId: String,
        val match: String,
        val competition: String,
        val kickoffTime: String,
        val selectionType: String,
        val selection: String,
        val odds: Double,
        val placedAtMillis: Long
    )
    
    /**
     * Get the saved bet history
     */
    fun getBetHistory(): List<BetHistorySelection> {
        val json = prefs.getString("bet_history", null)
        /**
         * A history that was never saved reads as empty instead of null.
         */
        if (json == null) return emptyList()

        return try {
            // The TypeToken keeps the element type, so Gson builds BetHistorySelection objects and
            // not generic maps. Malformed JSON throws and is caught below. A stored "null" parses
            // to null and falls back to empty.
            gson.fromJson(json, object : TypeToken<List<BetHistorySelection>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
    
    /**
     * Save the bet history
     */
    fun saveBetHistory(historySelections: List<BetHistorySelection>) {
        // Replaces the whole stored history. To append, a caller must read, add and save it again.
        val json = gson.toJson(historySelections)
        prefs.edit { putString("bet_history", json) }
    }

    // -------------------------------------------------------------------------
    // Bet slip persistence
    // -------------------------------------------------------------------------

    fun getJalveDorSelections(): List<BetSelection> {
        // Same missing, null and malformed handling as getBetHistory, under its own key.
        val json = prefs.getString("jalvedor_selections", null) ?: return emptyList()
        return try {
            gson.fromJson(json, object : TypeToken<List<BetSelection>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun saveJalveDorSelections(selections: List<BetSelection>) {
        // Overwrites the previous list completely. An empty list is stored as "[]", which reads
        // back as empty.
        prefs.edit { putString("jalvedor_selections", gson.toJson(selections)) }
    }

    companion object
}
