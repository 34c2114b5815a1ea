/*
 * SignInEvent carrying an ID token from a Google sign-in and an optional photo URL, with equality,
 * hashing and text built from both fields.
 */
package app.ui.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleSignInSuccess extends SignInEvent {
    @NotNull
    public final String idToken;
    @Nullable
    public final String photoUrl;

    public GoogleSignInSuccess(@NotNull String idToken, @Nullable String photoUrl) {
        super();
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoogleSignInSuccess)) {
            return false;
        } else {
            GoogleSignInSuccess otherEvent = (GoogleSignInSuccess)other;
            // Both fields must match; Intrinsics.areEqual treats two null photo URLs as equal.
            return Intrinsics.areEqual(this.idToken, otherEvent.idToken) && Intrinsics.areEqual(this.photoUrl, otherEvent.photoUrl);
        }
    }

    public int hashCode() {
        int result = this.idToken.hashCode() * 31;
        // A null photo URL adds 0, so an idToken hashing to 10 with no photo gives 10 * 31 + 0 =
        // 310.
        result = result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        return "GoogleSignInSuccess(idToken=" + this.idToken + ", photoUrl=" + this.photoUrl + ")";
    }
}
