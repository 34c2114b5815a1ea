/*
 * Shows the config/notes announcements and footer note. The banner keeps a listener-fed flow whose
 * first value is null. The footer runs FooterNoteLoader once into a remembered state. Each
 * composable draws only once its value has the expected type.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.repository.FirestoreSource
import app.repository.NotesListenerProducer
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.ui.components.FooterNoteLoader
import kotlinx.coroutines.flow.callbackFlow
import theme.CardBackground
import theme.TextSecondary

/** The announcements of config/notes (`notes`), followed live, one banner each over the match list. */
@Composable
fun NotesBanner() {
    // Remembered, so recomposition reuses one flow and one listener. Collection starts from null,
    // so no banner shows before the first value; a value of ["Sale", " ", 3] draws only "Sale".
    val notes by remember {
        // The producer receives the flow's scope and sends into it; values arrive untyped and are
        // cast below.
        callbackFlow<Any?> { NotesListenerProducer(FirestoreSource(FirebaseFirestore.getInstance())).produce(this) }
    }.collectAsState(null)
    (notes as? List<*>)?.filterIsInstance<String>()?.filter { it.isNotBlank() }?.forEach { note ->
        Text(
            text = note,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).background(CardBackground).padding(8.dp)
        )
    }
}

/** The matches drawer's footer: config/notes `footer_note`, once loaded. */
@Composable
fun DrawerFooterNote() {
    val footer = remember { mutableStateOf<Any?>(null) }
    // Keyed on Unit, the load starts once when the footer enters composition, and its coroutine is
    // cancelled if the footer leaves; a non-string value draws nothing.
    LaunchedEffect(Unit) { FooterNoteLoader(footer) }
    (footer.value as? String)?.let { Text(it, color = TextSecondary, modifier = Modifier.padding(16.dp)) }
}
