/*
 * Data-free SplashResult singleton; any instance of the type equals INSTANCE because equals checks
 * only the class.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigateToMain extends SplashResult {
    @NotNull
    public static final NavigateToMain INSTANCE = new NavigateToMain();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NavigateToMain;
        }
    }

    public int hashCode() {
        // A fixed hash keeps hashCode in line with that equality.
        return -1922879164;
    }

    @NotNull
    public String toString() {
        return "NavigateToMain";
    }
}
