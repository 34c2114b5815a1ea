/*
 * PellaDexResult variant carrying one success message; as in ShowError, its equality, hash and
 * text form depend only on that message.
 */
package app.pelladex;

import java.util.Objects;

public final class ShowSuccess extends PellaDexResult {

    public final String message;

    public ShowSuccess(String message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowSuccess)) {
            return false;
        } else {
            return Objects.equals(this.message, ((ShowSuccess) o).message);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the message, so equal messages hash alike; a null message throws here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ShowSuccess(message=")).append(this.message).append(")").toString();
    }
}
