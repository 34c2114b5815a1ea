package com.misavo.tips

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the activity's default ViewModel creation extras for every kind.
private class CreationExtrasSupplier(
    private val owner: androidx.activity.ComponentActivity,
    private val kind: Int
) : () -> Any {
    fun getExtras(): CreationExtras = owner.defaultViewModelCreationExtras
    /**
     * Returns the extras whatever kind holds, unlike ViewModelSupplier.
     */
    override fun invoke(): Any = getExtras()
}
