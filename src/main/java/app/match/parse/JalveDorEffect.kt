package app.match.parse

import com.google.firebase.firestore.DocumentSnapshot
import com.misavo.tips.domain.model.Match

/**
 * The parser hook for documents read from the local Firestore cache. A cached document holds the
 * same fields as a server one, so it is parsed by the same field rules.
 */
class JalveDorEffect {
    companion object {
        @JvmStatic
        fun parseCachedMatch(factory: JalveDorEffect, snapshot: DocumentSnapshot): Match? =
            MatchDocumentParser(snapshot, false, factory).parse()
    }
}
