package app.di.fragment

import app.util.compat.AppUtilsKt

/** A copy of the Java FreeTipsUiState with the named fields changed, the others kept. */
fun FreeTipsUiState.copy(
    isLoading: Boolean = this.isLoading,
    error: AppUtilsKt = this.error,
    tips: List<*> = this.tips,
    lastUpdated: String = this.lastUpdated,
    totalOdds: Double = this.totalOdds,
    isPremium: Boolean = this.isPremium,
    unauthenticatedNote: String = this.unauthenticatedNote
): FreeTipsUiState = FreeTipsUiState(isLoading, error, tips, lastUpdated, totalOdds, isPremium, unauthenticatedNote)
