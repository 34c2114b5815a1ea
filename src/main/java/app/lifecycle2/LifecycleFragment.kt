/*
 * Fragment counterpart of the activity base class. It runs initializeView, observeState and
 * setupListeners from onViewCreated, so the hooks run each time a new view is created.
 * collectWithLifecycle ties flow collection to that view.
 */
package app.lifecycle2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class LifecycleFragment : Fragment() {

  /* ===== Collecting Flow ===== */
  fun <T> Flow<T>.collectWithLifecycle(
    action: suspend (T) -> Unit,
  ) {
    // Tied to the view lifecycle rather than the fragment's own, so collectors end when the view
    // is destroyed. viewLifecycleOwner throws if read while no view exists.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@collectWithLifecycle.collectLatest(action)
      }
    }
  }
  /* ===== Initializing View code ===== */
  abstract fun initializeView()
  abstract fun setupListeners()
  abstract fun observeState()

  /* ===== onViewCreated(): Orchestrator ===== */
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    initializeView()
    observeState()
    setupListeners()
  }

}
