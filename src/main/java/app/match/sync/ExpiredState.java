/*
 * CheckResult variant for an expired state, carrying the user's email. Equality, hash and text
 * form depend only on email, so two ExpiredState objects with the same email compare equal.
 */
package app.match.sync;

public final class ExpiredState extends CheckResult {
    public final String email;

    public ExpiredState(String email) {
        super();
        eb.h_2.Q(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredState)) {
            return false;
        }
        ExpiredState state = (ExpiredState) other;
        if (!eb.h_2.s(this.email, state.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Expired(email="), this.email, ")");
    }

    @Override
    public final int hashCode() {
        // The hash is the email's own hash, matching equality on email alone.
        return this.email.hashCode();
    }

}
