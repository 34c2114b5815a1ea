/*
 * Declares the single method through which Hilt injects FirebaseMessagingService, installed in
 * ServiceComponent and tied to that service class as its originating element.
 */
package app.chat2;

import com.misavo.tips.service.FirebaseMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link FirebaseMessagingService}.
 */
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = FirebaseMessagingService.class)
@GeneratedEntryPoint
public interface FirebaseMessagingEntryPoint {
    void injectFirebaseMessagingService(FirebaseMessagingService service);
}
