/*
 * Firebase auth-state listener that sends each change, with the FirebaseAuth that fired it, to one
 * of MisavoApplication's static handlers for the stored application. The route given at
 * construction decides which handler runs.
 */
package com.misavo.tips;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateRouter implements FirebaseAuth.AuthStateListener {
    /**
     * 0 selects the subscription handler and 1 the auth-listener handler. Any other value,
     * including a negative one, falls to handleAuthStateChange.
     */
    public final int route;
    public final MisavoApplication application;

    public AuthStateRouter(MisavoApplication application, int route) {
        this.route = route;
        this.application = application;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        // One listener class serves three registrations, picked by route
        switch (this.route) {
            case 0:
                MisavoApplication.handleSubscriptionAuthChange(this.application, firebaseAuth);
                break;
            case 1:
                MisavoApplication.handleAuthListenerChange(this.application, firebaseAuth);
                break;
            // The default branch catches every route except 0 and 1, so a route outside the three
            // expected values still gets handled.
            default:
                MisavoApplication.handleAuthStateChange(this.application, firebaseAuth);
                break;
        }
    }
}
