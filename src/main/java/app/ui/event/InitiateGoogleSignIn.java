/*
 * Data-free SignInEvent singleton; equality is by type alone, so any instance equals INSTANCE.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitiateGoogleSignIn extends SignInEvent {
    @NotNull
    public static final InitiateGoogleSignIn INSTANCE = new InitiateGoogleSignIn();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof InitiateGoogleSignIn;
        }
    }

    public int hashCode() {
        // The constant hash matches that type-only equality.
        return 1984177478;
    }

    @NotNull
    public String toString() {
        return "InitiateGoogleSignIn";
    }
}
