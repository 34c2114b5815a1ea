/*
 * Base activity that runs three subclass setup hooks from onCreate, in a fixed order:
 * initializeView, observeState, then setupListeners. collectWithLifecycle lets these hooks gather
 * flow values only while the activity is at least started.
 */
package app.lifecycle2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class LifecycleActivity : ComponentActivity() {

  /* ===== Collecting Flow ===== */
  fun <T> Flow<T>.collectWithLifecycle(
    action: suspend (T) -> Unit,
  ) {
    lifecycleScope.launch {
      // Collection stops when the activity falls below STARTED and restarts on each return.
      // collectLatest cancels an unfinished action when a newer value arrives.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@collectWithLifecycle.collectLatest(action)
      }
    }
  }
  /* ===== Initializing View code ===== */
  abstract fun initializeView()
  abstract fun setupListeners()
  abstract fun observeState()

  /* ===== onCreate(): Orchestrator ===== */
  override fun onCreate(
    savedInstanceState: Bundle?,
  ) {
    super.onCreate(savedInstanceState)
    initializeView()
    observeState()
    setupListeners()
  }

}
