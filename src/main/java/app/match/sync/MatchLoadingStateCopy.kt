package app.match.sync

/**
 * Kotlin construction of the Java MatchLoadingState with its data-class defaults (not loading, no
 * message, source "unknown", six steps) and the given completion, count and load time.
 */
fun MatchLoadingState(
    isComplete: Boolean = false,
    matchesCount: Int = 0,
    lastLoadTimestamp: Long = 0L
): MatchLoadingState = MatchLoadingState(isComplete, matchesCount, lastLoadTimestamp, 1666) // 1666: message "", source "unknown", step "", six steps

/**
 * A copy with the named fields changed, by the names MatchDataManager uses: loadingText is the
 * message, currentStepName the step's name, currentStep its number, error and source the error
 * message and loading source.
 */
fun MatchLoadingState.copyWithChanges(
    isLoading: Boolean = this.isLoading,
    loadingText: String = this.loadingMessage,
    loadingProgress: Int = this.loadingProgress,
    isComplete: Boolean = this.isComplete,
    matchesCount: Int = this.matchesCount,
    lastLoadTimestamp: Long = this.lastLoadTimestamp,
    error: String? = this.errorMessage,
    source: String = this.loadingSource,
    collectionChanged: Boolean = this.collectionChanged,
    currentStepName: String = this.currentStep,
    totalSteps: Int = this.totalSteps,
    currentStep: Int = this.currentStepNumber,
    stepProgress: Int = this.stepProgress
): MatchLoadingState = MatchLoadingState.copyWithChanges(
    this, isLoading, loadingText, loadingProgress, isComplete, matchesCount, lastLoadTimestamp, error,
    source, collectionChanged, currentStepName, totalSteps, currentStep, stepProgress, 0
)
