/*
 * Abstract SignInEvent subtype that declares no members of its own.
 */
package app.ui.event;

public abstract class AbstractSignInEvent extends SignInEvent {
}
