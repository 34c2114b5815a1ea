/*
 * Fills MaintenanceActivity's three injected fields from the providers given to the constructor or
 * create. No instance is fetched until injectMembers runs. It then asks each provider once per
 * call, in the order Firestore, subscription monitor, maintenance manager, and hands each value to
 * its static setter. The setters write the fields directly, which works because a Kotlin lateinit
 * property exposes its backing field with the property's visibility.
 */
package com.misavo.tips.ui.screens.maintenance;

import com.google.firebase.firestore.FirebaseFirestore;
import app.match.sync.SubscriptionMonitor;
import app.match.sync.MaintenanceManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/** Sets the @Inject fields of MaintenanceActivity; the component calls the static inject methods. */
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  /**
   * Only providers are held here; whether each get returns a shared or new instance depends on the
   * binding.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;
  private final Provider<SubscriptionMonitor> subscriptionMonitorProvider;
  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  public MaintenanceActivity_MembersInjector(Provider<FirebaseFirestore> firebaseFirestoreProvider, Provider<SubscriptionMonitor> subscriptionMonitorProvider, Provider<MaintenanceManager> maintenanceManagerProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.subscriptionMonitorProvider = subscriptionMonitorProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
  }

  /**
   * Does the same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<MaintenanceActivity> create(Provider<FirebaseFirestore> firebaseFirestoreProvider, Provider<SubscriptionMonitor> subscriptionMonitorProvider, Provider<MaintenanceManager> maintenanceManagerProvider) {
    return new MaintenanceActivity_MembersInjector(firebaseFirestoreProvider, subscriptionMonitorProvider, maintenanceManagerProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // This must run before onCreate reads the fields; reading a lateinit field earlier throws
    // UninitializedPropertyAccessException.
    injectFirebaseFirestore(instance, firebaseFirestoreProvider.get());
    injectSubscriptionMonitor(instance, subscriptionMonitorProvider.get());
    injectMaintenanceManager(instance, maintenanceManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.misavo.tips.ui.screens.maintenance.MaintenanceActivity.firebaseFirestore")
  public static void injectFirebaseFirestore(MaintenanceActivity instance, FirebaseFirestore firebaseFirestore) {
    instance.firebaseFirestore = firebaseFirestore;
  }

  @InjectedFieldSignature("com.misavo.tips.ui.screens.maintenance.MaintenanceActivity.subscriptionMonitor")
  public static void injectSubscriptionMonitor(MaintenanceActivity instance, SubscriptionMonitor subscriptionMonitor) {
    instance.subscriptionMonitor = subscriptionMonitor;
  }

  @InjectedFieldSignature("com.misavo.tips.ui.screens.maintenance.MaintenanceActivity.maintenanceManager")
  public static void injectMaintenanceManager(MaintenanceActivity instance, MaintenanceManager maintenanceManager) {
    instance.maintenanceManager = maintenanceManager;
  }
}
