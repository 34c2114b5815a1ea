/*
 * Holder pairing the MisavoApplication with an OkHttpClient; both final fields are set only by the
 * constructor.
 */
package com.misavo.tips;

import okhttp3.OkHttpClient;

public final class AppHttpConfig {
  public final MisavoApplication application;
  public final OkHttpClient okHttpClient;

  public AppHttpConfig(MisavoApplication application, OkHttpClient okHttpClient) {
    this.application = application;
    this.okHttpClient = okHttpClient;
  }
}
