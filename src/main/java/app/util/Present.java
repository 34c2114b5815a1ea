/*
 * Holds one non-null value: a() returns it, b() reports true, and equality, hashing and the string
 * form all go through it.
 */
package app.util;

import app.util.h_2;

public final class Present extends h_2 {
  public final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  // The held value.
  @Override
  public final Object a() {
    return reference;
  }

  // A value is always held.
  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Present) {
      Present other = (Present) object;
      // reference.equals is called directly, so a null reference makes equals throw
      // NullPointerException.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A fixed offset is added to the value's hash, which also throws NullPointerException for a
    // null reference.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + reference + ")";
  }
}
