/*
 * ErrorState carrying a required message. Equality and hashing use only that text, so two
 * instances with the same message are equal, and toString prints it as UnknownError(message=...).
 */
package app.match.sync;

public final class UnknownError extends ErrorState {
    public final String message;

    public UnknownError(String str) {
        super();
        eb.h_2.Q(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownError)) {
            return false;
        }
        UnknownError other = (UnknownError) object;
        if (!eb.h_2.s(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("UnknownError(message="), this.message, ")");
    }
}
