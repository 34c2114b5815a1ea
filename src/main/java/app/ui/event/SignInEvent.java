package app.ui.event;

/**
 * What the splash screen reports to SplashViewModel.onEvent: sign-in results, update choices and
 * the retry dialog. Each event is a subclass in this package.
 */
public abstract class SignInEvent {
}
