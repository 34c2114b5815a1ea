package app.ui.event

/**
 * One-off effects of the splash screen: NavigateToMain, LaunchGoogleSignIn, ShowUpdateDialog,
 * ApkDownloadComplete, ApkDownloadFailed and ShowError, each a subclass in this package.
 */
abstract class SplashResult {
    companion object {
        /** The error effect with [message] shown to the user. */
        @JvmStatic
        fun ShowError(message: String): SplashResult = app.ui.event.ShowError(message)

        /** The effect of a failed update download, with the reason. */
        @JvmStatic
        fun ApkDownloadFailed(error: String): SplashResult = app.ui.event.ApkDownloadFailed(error)
    }
}
