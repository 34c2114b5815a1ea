/*
 * Supplier that calls its delegate once under a lock, stores the result, then swaps the delegate
 * for the shared THROWING marker, so later calls return the stored value without locking.
 */
package app.util;

import app.util.m_2;

public final class SynchronizedSupplier implements m_2 {
  public static final ThrowingSupplier THROWING = new ThrowingSupplier();
  public volatile m_2 delegate;
  public Object value;

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    m_2 d = delegate;
    if (d != THROWING) {
      synchronized (this) {
        if (delegate != THROWING) {
          Object t = delegate.get();
          value = t;
          // The volatile write comes after value is stored, so a thread that later reads THROWING
          // also sees value.
          delegate = THROWING;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object d = delegate;
    return "Suppliers.memoize(" + (d == THROWING ? "<supplier that returned " + value + ">" : d) + ")";
  }
}
