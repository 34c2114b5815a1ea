/*
 * SignInEvent carrying an attempt count and the delay in milliseconds before the next try,
 * compared field by field and hashed from both values.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInWarmingUp extends SignInEvent {
    public final int attempt;
    public final long nextDelayMs;

    public SignInWarmingUp(int attempt, long nextDelayMs) {
        this.attempt = attempt;
        this.nextDelayMs = nextDelayMs;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignInWarmingUp)) {
            return false;
        } else {
            SignInWarmingUp otherEvent = (SignInWarmingUp)other;
            // Attempt is compared first; the delay matters only when the attempts agree.
            if (this.attempt != otherEvent.attempt) {
                return false;
            } else {
                return this.nextDelayMs == otherEvent.nextDelayMs;
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.attempt);
        // For attempt 2 and a delay of 1000, Integer.hashCode gives 2 and Long.hashCode gives
        // 1000, so the result is 2 * 31 + 1000 = 1062.
        result = result * 31 + Long.hashCode(this.nextDelayMs);
        return result;
    }

    @NotNull
    public String toString() {
        return "SignInWarmingUp(attempt=" + this.attempt + ", nextDelayMs=" + this.nextDelayMs + ")";
    }
}
