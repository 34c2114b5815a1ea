// Stand-in for firebase-sessions' EventGDTLogger (not served). The stand-in has no transport to
// send session events to, so encoding one is refused rather than faked.
package com.google.firebase.sessions;

public final class EventGDTLogger {
  private EventGDTLogger() {
  }

  public static Object a(EventGDTLogger logger, SessionEvent event) {
    throw new UnsupportedOperationException("Firebase Sessions has no transport in this stand-in");
  }
}
