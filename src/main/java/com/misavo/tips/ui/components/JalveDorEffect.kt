package com.misavo.tips.ui.components

import app.match.parse.MatchDocumentParser
import com.google.firebase.firestore.DocumentSnapshot
import com.misavo.tips.domain.model.Match
import kotlin.jvm.internal.Lambda

/**
 * An event callback that ignores every event. The shared INSTANCE means callers need not allocate
 * a new one.
 */
class JalveDorEffect(arity: Int) : Lambda<Unit>(arity), Function1<ComponentEvent, Unit> {

    // Accepts the value and does nothing with it.
    override fun invoke(it: ComponentEvent) {
    }

    companion object {
        val INSTANCE: JalveDorEffect = JalveDorEffect(1)

        /**
         * MatchDocumentParser's hook for documents read from the local Firestore cache: a cached
         * document holds the same fields as a server one, so it is parsed by the same field rules.
         */
        @JvmStatic
        fun parseCachedMatch(factory: JalveDorEffect, snapshot: DocumentSnapshot): Match? =
            MatchDocumentParser(snapshot, false, factory).parse()
    }

}
