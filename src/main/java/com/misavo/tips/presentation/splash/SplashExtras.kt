package com.misavo.tips.presentation.splash

import app.match.sync.FetchDialogState

/**
 * The splash flags that SplashState's own constructor has no slot for: sign-in, auth check,
 * update download, dialogs and recovery. SplashState carries one instance and compares it in
 * equals, so a change here is a new state.
 */
data class SplashExtras(
    // Sign-in
    val showGoogleDescriptionDialog: Boolean = false,
    val lastGoogleCredential: String? = null,
    val googleDescription: Boolean = false,
    val isrestarting: Boolean = false,
    val status: String = "",
    val progress: Float = 0f,
    val isReady: Boolean = false,
    val isFailed: Boolean = false,
    // Auth check and first load
    val isCheckingAuth: Boolean = true,
    val isPrimaryLoading: Boolean = false,
    val primaryLoadingMessage: String = "",
    val showContent: Boolean = false,
    val contentDelayStarted: Boolean = false,
    val primarySyncComplete: Boolean = false,
    val hasCachedData: Boolean = false,
    val shouldCheckCache: Boolean = false,
    val summaryLoading: Boolean = false,
    val lastLoadTime: Long = 0L,
    // Errors and dialogs
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val errorTitle: String? = null,
    val showRetryDialog: Boolean = false,
    val showNoMatchesDialog: Boolean = false,
    val showOfflineError: Boolean = false,
    val immediateNavigation: Boolean = false,
    val isLateWriteRecovery: Boolean = false,
    val fetchDialogState: FetchDialogState = FetchDialogState(),
    val privacyPolicyState: PrivacyPolicyState = PrivacyPolicyState(),
    // Update
    val isUpdateRequired: Boolean = false,
    val isUpdateAvailable: Boolean = false,
    val updateMessage: String = "",
    val isUpdateDownloading: Boolean = false,
    val downloadProgress: Int = 0,
    val updateError: String? = null
)
