/*
 * Data-free SignInEvent singleton; equals tests only the class, so every instance matches
 * INSTANCE.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateCompleted extends SignInEvent {
    @NotNull
    public static final UpdateCompleted INSTANCE = new UpdateCompleted();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UpdateCompleted;
        }
    }

    public int hashCode() {
        // A fixed hash stays consistent with the type-only equals.
        return -1763372144;
    }

    @NotNull
    public String toString() {
        return "UpdateCompleted";
    }
}
