package app.util;

/** Base class whose string form is a fixed label. */
public abstract class LabeledValue extends f8.c_2 {

  public final String label;

  public LabeledValue(String label) {
    this.label = label;
  }

  /**
   * toString always returns the label, and subclasses cannot override it.
   */
  @Override
  public final String toString() {
    return label;
  }
}
