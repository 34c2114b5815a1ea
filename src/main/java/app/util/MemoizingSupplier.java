package app.util;

import java.io.Serializable;
import java.util.Objects;

import app.util.m_2;

public final class MemoizingSupplier implements m_2, Serializable {
  public final m_2 delegate;
  /**
   * Transient, so after deserialization it is false and the delegate is called again.
   */
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  public transient Object value;

  public MemoizingSupplier(m_2 delegate) {
    // A null delegate is rejected at construction, not on first get.
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          Object t = delegate.get();
          value = t;
          // Set after value is written, so a thread that reads true here also sees value.
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
  }
}
