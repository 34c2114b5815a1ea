package app.util;

import app.util.m_2;

/**
 * Supplier whose get always throws IllegalStateException; SynchronizedSupplier uses its shared
 * instance as a marker that the value has been computed.
 */
public final class ThrowingSupplier implements m_2 {
  public ThrowingSupplier() {}

  @Override
  public final Object get() {
    throw new IllegalStateException();
  }
}
