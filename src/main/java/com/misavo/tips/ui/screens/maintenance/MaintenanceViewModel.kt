package com.misavo.tips.ui.screens.maintenance

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.MaintenanceRepository
import javax.inject.Inject

/**
 * The maintenance screen's view model in Hilt's map. It holds the maintenance (system-status)
 * repository the component hands it; no screen reads anything from it.
 */
@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
) : ViewModel()
