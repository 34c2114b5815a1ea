/*
 * Gets a DocumentSnapshot on the IO dispatcher through NotesFetchCoroutine and, if it holds a
 * non-empty footer_note string, writes it into the given state; otherwise the state keeps its
 * value.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FooterNoteLoader(
    mutableState: MutableState<Any?>
) {
    try {
        val firebaseFirestore = FirebaseFirestore.getInstance()
        val documentSnapshot = withContext(
            Dispatchers.IO,
            NotesFetchCoroutine(firebaseFirestore)
        ) as DocumentSnapshot
        if (documentSnapshot.exists()) {
            val textField = documentSnapshot.getString("footer_note")
            if (!(textField == null || textField.isEmpty())) {
                mutableState.value = textField
            }
        }
    } catch (exception: Exception) {
        UiUtils.logError(
            "Error fetching footer text: ",
            exception.message,
            "MatchesDrawer",
            exception
        )
    }
}
