package app.match.parse

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.components.JalveDorEffect

/**
 * Turns the match documents of a Firestore snapshot into matches. It keeps no state;
 * FirestoreSyncService writes what it returns into Room under the collection.
 */
class DocumentProcessor {
    private val cacheParser = JalveDorEffect.INSTANCE

    /** The matches of every document in [snapshot]; cached snapshots go through the cache hook. */
    fun processSnapshot(snapshot: QuerySnapshot, collection: String, isPremium: Boolean): List<Match> =
        parse(snapshot.documents, snapshot.metadata.isFromCache)

    /** The matches of a list of documents of [collection]; documents that fail to parse are left out. */
    fun processMatches(collection: String, matches: List<DocumentSnapshot>, updateReadyState: Boolean): List<Match> =
        parse(matches, false)

    private fun parse(documents: List<DocumentSnapshot>, fromCache: Boolean): List<Match> =
        documents.mapNotNull { MatchDocumentParser(it, fromCache, cacheParser).parse() }
}
