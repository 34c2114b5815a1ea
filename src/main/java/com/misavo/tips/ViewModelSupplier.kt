package com.misavo.tips

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Supplies the activity's default ViewModel factory or its ViewModelStore,
// chosen by kind.
private class ViewModelSupplier(
    private val owner: androidx.activity.ComponentActivity,
    private val kind: Int
) : () -> Any {
    fun getFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    fun getStore(): ViewModelStore = owner.viewModelStore
    override fun invoke(): Any = when (kind) {
        // Only these even kinds give the factory, and every other kind, including 8, 14 and odd
        // values, gives the store.
        0, 2, 4, 6, 10, 12 -> getFactory()
        else -> getStore()
    }
}
