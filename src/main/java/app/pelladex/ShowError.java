/*
 * PellaDexResult variant carrying one error message; its equality, hash and text form depend only
 * on that message.
 */
package app.pelladex;

import java.util.Objects;

public final class ShowError extends PellaDexResult {

    public final String message;

    public ShowError(String message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowError)) {
            return false;
        } else {
            return Objects.equals(this.message, ((ShowError) o).message);
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the message, which must be non-null for this call.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ShowError(message=")).append(this.message).append(")").toString();
    }
}
