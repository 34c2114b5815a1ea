/*
 * Holds CurrentTimeMillisRef.CURRENT_TIME_MILLIS in a static field so that callers share one
 * default.
 */
package app.core;

public abstract class DefaultHolder {
    @org.jetbrains.annotations.NotNull()
    @kotlin.jvm.JvmField()
    public static final CurrentTimeMillisRef defaults = CurrentTimeMillisRef.CURRENT_TIME_MILLIS;
}
