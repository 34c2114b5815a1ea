package ui.flows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Generic Fragment base class providing access to ViewBinding.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /** Accessor to the binding instance; only valid while the view exists. */
    val binding: VB get() = _binding!!

    /**
     * Inflate the binding for this fragment.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Collect this [Flow] with the fragment's lifecycle awareness.
     *
     * @param action coroutine body executed for each emitted value
     */
    fun <T> Flow<T>.collectWithLifecycle(action: suspend (T) -> Unit) {
        // Tied to the view lifecycle, so call this only after onCreateView; collection ends when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, and collectLatest cancels
                // a running action when a newer value arrives.
                this@collectWithLifecycle.collectLatest(action)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; after this, reading binding throws until
        // onCreateView runs again.
        _binding = null
    }
}
