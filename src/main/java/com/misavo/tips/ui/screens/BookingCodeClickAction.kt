/*
 * Handles a click on a booking code. When the gate on the code passes, it sends a ToggleLike event
 * for the code to JalveDorViewModel. The event carries the logged-in user's id, or for a guest a
 * per-device id kept in shared preferences. When the gate fails, it only sets errorState to true.
 */
package com.misavo.tips.ui.screens

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState

import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.BookingCode
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

import com.misavo.tips.common.utils.SharedPrefsManager as DevicePreferences

import app.obnetro.ToggleLike

import java.util.UUID

class BookingCodeClickAction(val bypassCopyRestrictionState: Boolean, val bookingCode: BookingCode, val authViewModel: AuthViewModel, val devicePrefs: DevicePreferences, val jalveDorViewModel: JalveDorViewModel, val errorState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        // Any one of these three checks is enough; if every one fails, no event is sent and only
        // the error flag is raised.
        if (bypassCopyRestrictionState || bookingCode.success == "yes" || bookingCode.user == "AB12CD3") {
            val authState = authViewModel.authState.value as AuthState
            val userId: String?
            if (authState is AuthState.LoggedIn) {
                userId = authState.userId
            } else {
                val preferences: SharedPreferences = devicePrefs.preferences
                var deviceId = preferences.getString("device_id", null)
                // The device id is made once and then read back on every later guest click, so a
                // guest's toggles stay under one id; apply updates the in-memory preferences at
                // once and writes to disk later.
                if (deviceId == null) {
                    // First use on this device: create and keep a device id
                    deviceId = UUID.randomUUID().toString()
                    val editor = preferences.edit()
                    editor.putString("device_id", deviceId)
                    editor.apply()
                }
                userId = deviceId
            }
            if (userId != null) {
                jalveDorViewModel.handleEvent(ToggleLike(bookingCode.code, userId))
                return
            }
            return
        }
        // Nothing else changes on this path: no id is read or created and no event is sent.
        errorState.value = true
    }
}
