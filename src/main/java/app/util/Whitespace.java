/*
 * Shared single instance labeled CharMatcher.whitespace(); LabeledValue returns that label from
 * toString.
 */
package app.util;

/**
 * Labeled value for the whitespace matcher.
 */
public final class Whitespace extends LabeledValue {
  public static final Whitespace INSTANCE;

  static {
    Integer.numberOfLeadingZeros(31);
    INSTANCE = new Whitespace("CharMatcher.whitespace()");
  }

  public Whitespace(String label) {
    super(label);
  }
}
