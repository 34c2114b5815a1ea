// Stand-in for firebase-encoders' EncodingException (not served).
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
  public EncodingException(String message) {
    super(message);
  }
}
