/*
 * Data-free SignInEvent singleton; equality depends only on type, so any instance equals INSTANCE.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateDeclined extends SignInEvent {
    @NotNull
    public static final UpdateDeclined INSTANCE = new UpdateDeclined();

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UpdateDeclined;
        }
    }

    public int hashCode() {
        // The constant hash matches the type-only equality.
        return 695116361;
    }

    @NotNull
    public String toString() {
        return "UpdateDeclined";
    }
}
