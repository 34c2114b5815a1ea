/*
 * Data-free SplashResult singleton; equality is by type, so any instance equals INSTANCE and all
 * share one hash.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchGoogleSignIn extends SplashResult {
    @NotNull
    public static final LaunchGoogleSignIn INSTANCE = new LaunchGoogleSignIn();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof LaunchGoogleSignIn;
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with the type-only equals.
        return 157255885;
    }

    @NotNull
    public String toString() {
        return "LaunchGoogleSignIn";
    }
}
