package app.util;

/**
 * A {@link LabeledValue} without a label.
 */
public final class UnlabeledValue extends LabeledValue {

  public static final int ZERO = 0;

  /**
   * Passes a null label, so toString returns null for this class.
   */
  protected UnlabeledValue() {
    super(null);
  }
}
