/*
 * Play services install callback that reports the result through the application's log method; on
 * failure the error code goes into the message.
 */
package com.misavo.tips;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class SecurityProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
   public final MisavoApplication this$0;

   public SecurityProviderInstallListener(MisavoApplication application) {
      this.this$0 = application;
   }

   @Override
   public final void onProviderInstallFailed(int errorCode, Intent intent) {
      // The error code is joined into the message text.
      this.this$0.log("Security provider install failed – code " + errorCode);
   }

   @Override
   public final void onProviderInstalled() {
      this.this$0.log("Security provider installed");
   }
}
