/*
 * Shows the tips screen in a fragment whose view is built in code rather than inflated.
 * onCreateView creates an i2_2 view, sets the t2_2.b strategy and gives it TipsFragmentContent
 * with pageIndex 1, whose inner content passes the injected collectionDateFetcher to TipsPager.
 * The other three overrides do nothing.
 */
package com.misavo.tips.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.r_2
import androidx.compose.ui.platform.i2_2
import androidx.compose.ui.platform.t2_2
import app.match.sync.CollectionDateFetcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TipsFragment : Hilt_TipsFragment() {

    /**
     * Because this field is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var collectionDateFetcher: CollectionDateFetcher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        val composeView = i2_2(context)
        composeView.setViewCompositionStrategy(t2_2.b)
        val content = TipsFragmentContent(this, 1)
        composeView.setContent(r_2.unchecked(r_2.lift(content, 1924074699)!!))
        return composeView
    }

    override fun initializeView() {}

    override fun observeState() {}

    override fun setupListeners() {}
}
