// Stand-in for firebase-appcheck-playintegrity (not served). No Play Integrity service can attest
// this app here, so its provider always refuses, as on a device without Play services.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
  private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

  public static PlayIntegrityAppCheckProviderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public AppCheckProvider create(FirebaseApp firebaseApp) {
    return () -> Tasks.forException(new FirebaseException("Play Integrity API is not available on this device."));
  }
}
