/*
 * Serializable supplier that always returns the one object given to its constructor, with equality
 * and hashing based on that object.
 */
package app.util;

import java.io.Serializable;
import java.util.Arrays;

import app.util.m_2;

public final class InstanceSupplier implements m_2, Serializable {
  public final Object instance;

  public InstanceSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier that = (InstanceSupplier) obj;
      // Equality on the held objects goes through s7.a.J, and any non-InstanceSupplier argument
      // gives false.
      return s7.a.J(this.instance, that.instance);
    }
    return false;
  }

  @Override
  public final Object get() {
    return instance;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over one element gives 31 plus the element's hash, so a null instance hashes
    // to 31.
    return Arrays.hashCode(new Object[] {instance});
  }

  @Override
  public final String toString() {
    return "Suppliers.ofInstance(" + instance + ")";
  }
}
