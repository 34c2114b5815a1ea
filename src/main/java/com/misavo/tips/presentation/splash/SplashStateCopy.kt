/*
 * Builds a new SplashState from an existing one in two steps. The 22 values the Java constructor
 * takes are passed to it, and the new object then receives a freshly built SplashExtras holding
 * the remaining flags. Each parameter defaults to the receiver's current value, read from the
 * state itself or from its extras, so a call names only what changes. Two constructor slots take
 * the aliases rather than the parameters they default to. copy(isSigningIn = true) passes true
 * through isSignInHandler, but copy(isSigningIn = true, isSignInHandler = false) passes false.
 * fetchAttempt stands to signInWarmingUpAttempt the same way.
 */
package com.misavo.tips.presentation.splash

import app.match.sync.DialogState
import app.match.sync.FetchDialogState
import app.match.sync.UpdateInfo
import app.ui.event.SplashState
import app.ui.event.UpdateState

/**
 * Kotlin copy for the Java SplashState: every field, its own and its [SplashExtras], by name,
 * each defaulting to the current value.
 */
fun SplashState.copy(
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    isComplete: Boolean = this.isComplete,
    dataPrefetchSuccess: Boolean = this.dataPrefetchSuccess,
    dataPrefetchError: String? = this.dataPrefetchError,
    prefetchTimestamp: Long = this.prefetchTimestamp,
    matchesCount: Int = this.matchesCount,
    updateState: UpdateState = this.updateState,
    updateInfo: UpdateInfo? = this.updateInfo,
    collectionChanged: Boolean = this.collectionChanged,
    currentStep: String = this.currentStep,
    totalSteps: Int = this.totalSteps,
    currentStepNumber: Int = this.currentStepNumber,
    stepProgress: Int = this.stepProgress,
    retryDialogState: DialogState = this.retryDialogState,
    serverCollection: String? = this.serverCollection,
    cachedCollection: String? = this.cachedCollection,
    isUserAuthenticated: Boolean? = this.isUserAuthenticated,
    isSigningIn: Boolean = this.isSigningIn,
    userName: String? = this.userName,
    signInWarmingUp: Boolean = this.signInWarmingUp,
    signInWarmingUpAttempt: Int = this.signInWarmingUpAttempt,
    showGoogleDescriptionDialog: Boolean = extras.showGoogleDescriptionDialog,
    lastGoogleCredential: String? = extras.lastGoogleCredential,
    // The view model's names for isSigningIn and signInWarmingUpAttempt
    isSignInHandler: Boolean = isSigningIn,
    googleDescription: Boolean = extras.googleDescription,
    isrestarting: Boolean = extras.isrestarting,
    fetchAttempt: Int = signInWarmingUpAttempt,
    status: String = extras.status,
    progress: Float = extras.progress,
    isReady: Boolean = extras.isReady,
    isFailed: Boolean = extras.isFailed,
    isCheckingAuth: Boolean = extras.isCheckingAuth,
    isPrimaryLoading: Boolean = extras.isPrimaryLoading,
    primaryLoadingMessage: String = extras.primaryLoadingMessage,
    showContent: Boolean = extras.showContent,
    contentDelayStarted: Boolean = extras.contentDelayStarted,
    primarySyncComplete: Boolean = extras.primarySyncComplete,
    hasCachedData: Boolean = extras.hasCachedData,
    shouldCheckCache: Boolean = extras.shouldCheckCache,
    summaryLoading: Boolean = extras.summaryLoading,
    lastLoadTime: Long = extras.lastLoadTime,
    hasError: Boolean = extras.hasError,
    errorMessage: String? = extras.errorMessage,
    errorTitle: String? = extras.errorTitle,
    showRetryDialog: Boolean = extras.showRetryDialog,
    showNoMatchesDialog: Boolean = extras.showNoMatchesDialog,
    showOfflineError: Boolean = extras.showOfflineError,
    immediateNavigation: Boolean = extras.immediateNavigation,
    isLateWriteRecovery: Boolean = extras.isLateWriteRecovery,
    fetchDialogState: FetchDialogState = extras.fetchDialogState,
    privacyPolicyState: PrivacyPolicyState = extras.privacyPolicyState,
    isUpdateRequired: Boolean = extras.isUpdateRequired,
    isUpdateAvailable: Boolean = extras.isUpdateAvailable,
    updateMessage: String = extras.updateMessage,
    isUpdateDownloading: Boolean = extras.isUpdateDownloading,
    downloadProgress: Int = extras.downloadProgress,
    updateError: String? = extras.updateError,
): SplashState =
    SplashState(isLoading, error, isComplete, dataPrefetchSuccess, dataPrefetchError, prefetchTimestamp, matchesCount, updateState, updateInfo, collectionChanged, currentStep, totalSteps, currentStepNumber, stepProgress, retryDialogState, serverCollection, cachedCollection, isUserAuthenticated, isSignInHandler, userName, signInWarmingUp, fetchAttempt).also {
        // The extras are assigned inside also, before the new state is returned, so callers never
        // receive it without them. Every SplashExtras field is passed by name here. A field added
        // to SplashExtras but left out of this list would reset to its declared default on each
        // copy; for showRetryDialog that default is false. The constructor call above is
        // positional instead, so its order must follow the Java constructor's parameters. Swapping
        // two Booleans there would still compile and silently move their values between fields.
        it.extras = SplashExtras(
            showGoogleDescriptionDialog = showGoogleDescriptionDialog,
            lastGoogleCredential = lastGoogleCredential,
            googleDescription = googleDescription,
            isrestarting = isrestarting,
            status = status,
            progress = progress,
            isReady = isReady,
            isFailed = isFailed,
            isCheckingAuth = isCheckingAuth,
            isPrimaryLoading = isPrimaryLoading,
            primaryLoadingMessage = primaryLoadingMessage,
            showContent = showContent,
            contentDelayStarted = contentDelayStarted,
            primarySyncComplete = primarySyncComplete,
            hasCachedData = hasCachedData,
            shouldCheckCache = shouldCheckCache,
            summaryLoading = summaryLoading,
            lastLoadTime = lastLoadTime,
            hasError = hasError,
            errorMessage = errorMessage,
            errorTitle = errorTitle,
            showRetryDialog = showRetryDialog,
            showNoMatchesDialog = showNoMatchesDialog,
            showOfflineError = showOfflineError,
            immediateNavigation = immediateNavigation,
            isLateWriteRecovery = isLateWriteRecovery,
            fetchDialogState = fetchDialogState,
            privacyPolicyState = privacyPolicyState,
            isUpdateRequired = isUpdateRequired,
            isUpdateAvailable = isUpdateAvailable,
            updateMessage = updateMessage,
            isUpdateDownloading = isUpdateDownloading,
            downloadProgress = downloadProgress,
            updateError = updateError
        )
    }

/** The extra flags read back by the splash reducers. */
val SplashState.privacyPolicyState: PrivacyPolicyState get() = extras.privacyPolicyState
