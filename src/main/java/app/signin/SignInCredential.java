package app.signin;

import android.net.Uri;

/**
 * A Google ID-token credential as AppServices.parseCredential reads it from its bundle: id and
 * idToken always set, the other fields may be null.
 */
public final class SignInCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    public SignInCredential(String id, String idToken, String displayName, String familyName, String givenName,
            Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
