/*
 * Shows the free betting tips screen. Once its view exists, it logs a screen view and starts two
 * coroutines tied to the view lifecycle. One collects the view model's state into the note,
 * no-tips card, last-updated and total-odds views. The other collects events into the error text.
 * Header taps send a header event, and the send button sends a footer event.
 */
package com.misavo.tips.presentation.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.misavo.tips.databinding.FragmentFreeTipsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di.fragment.FreeTipsFooter
import app.di.fragment.FreeTipsHeader

/**
 * Fragment for displaying free betting tips
 */
@AndroidEntryPoint
class FreeTipsFragment : Hilt_FreeTipsFragment() {

    var isExpanded = false

    // Inject ViewModel with Hilt
    val viewModel: FreeTipsViewModel by viewModels()


    /**
     * Inflates the view binding for this fragment
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFreeTipsBinding {
        return FragmentFreeTipsBinding.inflate(inflater, container, false)
    }

    /**
     * Called when view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track screen view
        viewModel.analyticsManager.logScreenView("Free Tips", "FreeTipsFragment")

        // Set up UI state observation
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection pauses while the view is below STARTED and resumes from the latest state.
            viewModel.state.collect { state ->
                binding.tvUnauthenticatedNote.visibility = if (state.unauthenticatedNote.isEmpty()) View.GONE else View.VISIBLE
                // The initial state has no tips, so this card shows until loaded tips arrive.
                binding.cardNoTips.visibility = if (state.tips.isEmpty()) View.VISIBLE else View.GONE
                binding.tvLastUpdated.text = state.lastUpdated
                // The Double prints as-is, so "0.0" appears when there are no tips.
                binding.tvTotalOdds.text = state.totalOdds.toString()
            }
        }

        // Observe events
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { message ->
                binding.tvError.text = message.toString()
                // Stays visible on later state updates, since the state collector never sets
                // tvError.
                binding.tvError.visibility = View.VISIBLE
            }
        }

        // Set up click listeners
        binding.cardHeader.setOnClickListener { viewModel.handleEvent(FreeTipsHeader.instance) }
        binding.btnSendToJalvedor.setOnClickListener { viewModel.handleEvent(FreeTipsFooter.instance) }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
