/*
 * A Hilt-injected view model that exposes a read-only state, which starts at
 * ContactUsState.Initial.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ContactUsViewModel @Inject constructor(firestore: FirebaseFirestore, @JvmField val analyticsManager: AnalyticsManager) : ViewModel() {
    /**
     * This flow is private, so only code inside this class can change the state.
     */
    private val mutableState = MutableStateFlow<ContactUsState>(ContactUsState.Initial)
    /**
     * state is the same flow object, typed as StateFlow so collectors can read it but not write to
     * it.
     */
    val state: StateFlow<ContactUsState> = mutableState
}
