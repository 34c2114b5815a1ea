package com.misavo.tips.presentation.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.FirebaseFirestore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * ViewModel for managing the state and logic of the Terms screen.
 *
 * This class is responsible for fetching the terms and conditions from Firestore and providing
 * the content and loading state to the UI. It uses Hilt for dependency injection and exposes the
 * UI state through a [StateFlow].
 *
 * @param firestore The Firestore instance for fetching the terms and conditions.
 */
@HiltViewModel
class TermsViewModel @Inject constructor(
    private val firestore: FirebaseFirestore
) : ViewModel() {

    // Holds the current state of the UI (Loading, Success, or Error).
    private val _state = MutableStateFlow<TermsState>(TermsLoading)
    val state: StateFlow<TermsState> = _state.asStateFlow()

    // Caches the terms content to avoid unnecessary network calls.
    private var termsContent: String? = null

    /**
     * Passing false lets later loads reuse the cache, but the cache always starts empty here, so
     * the first load always goes to Firestore.
     */
    init {
        // Load the terms as soon as the ViewModel is created.
        loadTerms(false)
    }

    /**
     * Loads the terms and conditions from the cache or from Firestore.
     *
     * If `forceRefresh` is true or the content is not cached, this function fetches the terms
     * from the specified Firestore document. It updates the UI state to reflect the loading status,
     * the fetched content, or any errors that occur.
     *
     * @param forceRefresh If true, forces a refresh from Firestore, ignoring the cache.
     */
    fun loadTerms(forceRefresh: Boolean) {
        viewModelScope.launch {
            // Show loading, then serve the cached terms unless a refresh is forced.
            _state.value = TermsLoading
            // With a cached copy and no forced refresh, Loading is set and at once replaced by
            // Success, so the spinner may never be drawn and no Firestore call is made.
            if (!forceRefresh) {
                termsContent?.let {
                    _state.value = TermsSuccess(it)
                    return@launch
                }
            }

            // Each call launches its own coroutine and earlier ones are not cancelled, so
            // overlapping calls race and whichever finishes last sets the state.
            try {
                // Fetch the terms from Firestore.
                val document = firestore.collection("cash")
                    .document("money")
                    .get()
                    .await()
                
                // If the document and content exist, update the state with the content.
                val content = document.getString("terms")
                // Only a non-null string is cached; a missing field or a failure clears the cache,
                // so the next non-forced load fetches again.
                if (content != null) {
                    termsContent = content
                    _state.value = TermsSuccess(content)
                } else {
                    // Handle the case where the "terms" field is missing in the document.
                    termsContent = null
                    _state.value = TermsError("Terms content not found")
                }
            } catch (e: CancellationException) {
                // Rethrown so that clearing the ViewModel stops the fetch instead of the general
                // catch below turning cancellation into an error state.
                throw e
            } catch (e: Exception) {
                // Handle any exceptions during the fetch operation.
                termsContent = null
                _state.value = TermsError("Failed to load terms: ${e.message}")
            }
        }
    }
}
