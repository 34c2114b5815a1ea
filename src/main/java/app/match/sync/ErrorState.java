/*
 * CheckResult variant carrying an error message. Equality and hash use only message, so two errors
 * with the same text compare equal.
 */
package app.match.sync;

public final class ErrorState extends CheckResult {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState state = (ErrorState) other;
        if (!eb.h_2.s(this.message, state.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Error(message="), this.message, ")");
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the message string, which keeps it consistent with equality
        // on message alone.
        return this.message.hashCode();
    }

}
