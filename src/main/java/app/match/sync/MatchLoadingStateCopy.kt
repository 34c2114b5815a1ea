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

/** A copy with the named fields changed, by the field names themselves (MatchLoader). */
fun MatchLoadingState.copy(
    isLoading: Boolean = this.isLoading,
    loadingMessage: String = this.loadingMessage,
    loadingProgress: Int = this.loadingProgress,
    isComplete: Boolean = this.isComplete,
    matchesCount: Int = this.matchesCount,
    lastLoadTimestamp: Long = this.lastLoadTimestamp,
    errorMessage: String? = this.errorMessage,
    loadingSource: String = this.loadingSource,
    collectionChanged: Boolean = this.collectionChanged
): MatchLoadingState = copyWithChanges(
    isLoading, loadingMessage, loadingProgress, isComplete, matchesCount, lastLoadTimestamp, errorMessage,
    loadingSource, collectionChanged
)

/**
 * A copy by the names of the step-by-step sync (MatchSyncJob): statusMessage is the loading
 * message, syncProgress the progress, isInitialized completion, matchCount and lastSyncTime the
 * count and load time, collectionName the source, syncedFromFirestore whether the collection was
 * fetched anew, syncMessage the step's name and currentStep its number.
 */
fun MatchLoadingState.copy(
    isLoading: Boolean = this.isLoading,
    statusMessage: String = this.loadingMessage,
    syncProgress: Int = this.loadingProgress,
    isInitialized: Boolean = this.isComplete,
    matchCount: Int = this.matchesCount,
    lastSyncTime: Long = this.lastLoadTimestamp,
    errorMessage: String? = this.errorMessage,
    collectionName: String = this.loadingSource,
    syncedFromFirestore: Boolean = this.collectionChanged,
    syncMessage: String = this.currentStep,
    currentStep: Int = this.currentStepNumber,
    stepProgress: Int = this.stepProgress
): MatchLoadingState = copyWithChanges(
    isLoading, statusMessage, syncProgress, isInitialized, matchCount, lastSyncTime, errorMessage,
    collectionName, syncedFromFirestore, syncMessage, this.totalSteps, currentStep, stepProgress
)
