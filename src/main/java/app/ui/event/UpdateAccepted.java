/*
 * Data-free SignInEvent singleton; equality is by type, so any instance equals INSTANCE.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateAccepted extends SignInEvent {
    @NotNull
    public static final UpdateAccepted INSTANCE = new UpdateAccepted();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UpdateAccepted;
        }
    }

    public int hashCode() {
        // A constant hash keeps hashCode consistent with that equality.
        return -2019605054;
    }

    @NotNull
    public String toString() {
        return "UpdateAccepted";
    }
}
