package com.misavo.tips;

import com.misavo.tips.service.FirebaseMessagingService;

import app.chat2.FirebaseMessagingEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no modules of its own, so a service sees only SingletonC bindings plus the service instance.
 */
@Subcomponent
@ServiceScoped
public abstract class MisavoApplication_HiltComponents$ServiceC implements FirebaseMessagingEntryPoint, ServiceComponent, GeneratedComponent {
    /**
     * The parameter is the app's FirebaseMessagingService from com.misavo.tips.service, not
     * the Firebase class that has the same simple name.
     */
    @Override
    public abstract void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
