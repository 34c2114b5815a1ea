/*
 * One class plays two roles. With pageIndex 0 it calls TipsPager with the fragment's
 * collectionDateFetcher; with any other value it calls l3_2.a and passes, as its content, a new
 * TipsFragmentContent for the same fragment with pageIndex 0.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.material3.l3_2
import lambdas.ComposableLambdas

class TipsFragmentContent(
    val fragment: TipsFragment,
    val pageIndex: Int
) : (androidx.compose.runtime.n_2, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        when (pageIndex) {
            0 -> {
                // The test holds only when bit 1 is set and bits 0 and 3 are clear (for example,
                // 2). Only then is H() asked, and a true answer calls W() and returns without
                // composing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                val collectionDateFetcher = fragment.collectionDateFetcher
                TipsPager(collectionDateFetcher, composer, 8, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.H()) {
                        composerImpl.W()
                        return
                    }
                }
                // The content passed here is always the pageIndex 0 instance, so TipsPager runs
                // inside l3_2.a.
                l3_2.a(null, null, null,
                    ComposableLambdas.rememberLambda(1376329119, TipsFragmentContent(fragment, 0), composer),
                    composer, 3072, 7)
            }
        }
    }
}
