/*
 * Holds an injected EmailPreferences for Hilt; the constructor parameter is not stored as a
 * property.
 */
package com.misavo.tips.presentation.common

import androidx.lifecycle.ViewModel
import app.match.sync.EmailPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreferenceViewModel @Inject constructor(
    preferenceManager: EmailPreferences
) : ViewModel() {
}
