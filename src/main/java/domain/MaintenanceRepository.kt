package domain

/**
 * The backend's system status, which the maintenance screen's view model holds;
 * SystemStatusRepositoryImpl is the binding.
 */
interface MaintenanceRepository
