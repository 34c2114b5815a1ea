/*
 * Builds a Google ID sign-in option. The superclass gets two bundles made from the same three
 * inputs. The fields record the client id and both flags, while loginHint, nonce and
 * linkedServiceId stay null and nonceSupported stays false.
 */
package app.signin;

import app.core.AppServices;
import app.credential.ToggleHandler;

import java.util.List;

/**
 * Sign-in option built from a server client id. Throws {@link IllegalArgumentException} if the id
 * is empty.
 */
public final class GoogleIdOption extends ToggleHandler {
    public final String serverClientId;

    public final String loginHint;

    public final boolean filterByAuthorizedAccounts;

    public final String nonce;

    public final List linkedServiceId;

    public final boolean nonceSupported;

    public final boolean autoSelectEnabled;

    public GoogleIdOption(boolean filterByAuthorizedAccounts, String serverClientId, boolean autoSelectEnabled) {
        // buildRequestBundle is called twice with identical arguments, once for each of the first
        // two superclass parameters.
        super(AppServices.buildRequestBundle(filterByAuthorizedAccounts, serverClientId, autoSelectEnabled),
                AppServices.buildRequestBundle(filterByAuthorizedAccounts, serverClientId, autoSelectEnabled),
                autoSelectEnabled, ab.w_2.a, 500);
        eb.h_2.Q(serverClientId, "serverClientId");
        this.serverClientId = serverClientId;
        this.loginHint = null;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.nonce = null;
        this.linkedServiceId = null;
        this.nonceSupported = false;
        this.autoSelectEnabled = autoSelectEnabled;
        // This check runs after super and the field writes, so an empty id still builds both
        // bundles before the exception is thrown.
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
    }
}
