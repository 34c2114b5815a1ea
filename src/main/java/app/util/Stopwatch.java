/*
 * Records a start tick from System.nanoTime and reports the time since then, either as a count in
 * a chosen TimeUnit or as text scaled to the largest fitting unit. Before start every reading is
 * zero, and the class has no stop or reset, so once started it keeps running.
 */
package app.util;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time with {@link System#nanoTime}.
 */
public final class Stopwatch {
  public boolean isRunning;
  public long startTick;

  /**
   * Returns the current elapsed time shown on this stopwatch, expressed
   * in the desired time unit, with any fraction rounded down.
   */
  public final long elapsed(TimeUnit desiredUnit) {
    // TimeUnit.convert truncates, so 1,999,999 ns read in MILLISECONDS gives 1, and before start
    // the reading is 0 in any unit.
    return desiredUnit.convert(isRunning ? System.nanoTime() - startTick : 0, NANOSECONDS);
  }

  /**
   * Starts the stopwatch.
   */
  public final void start() {
    eb.h_2.W(!isRunning, "This stopwatch is already running.");
    isRunning = true;
    // The tick is taken after isRunning is set, so readings measure from this point onward.
    startTick = System.nanoTime();
  }

  /**
   * Returns a string representation of the current elapsed time.
   */
  @Override
  public final String toString() {
    long nanos = isRunning ? System.nanoTime() - startTick : 0;
    TimeUnit unit = chooseUnit(nanos);
    // This divides by the nanoseconds in one chosen unit; 1,500,000 ns picks MILLISECONDS and
    // gives 1.5, printed as 1.500 ms, and a stopwatch never started prints 0.000 ns.
    double value = (double) nanos / NANOSECONDS.convert(1, unit);
    int ignored = k8.i_2.a;
    // Locale.ROOT keeps the decimal separator a period on every device, and %.4g prints four
    // significant digits.
    return String.format(Locale.ROOT, "%.4g", value) + " " + abbreviate(unit);
  }

  /**
   * Units are checked from DAYS downward and the first one holding at least one whole unit wins,
   * so 90 seconds picks MINUTES and prints 1.500 min.
   */
  private static TimeUnit chooseUnit(long nanos) {
    if (DAYS.convert(nanos, NANOSECONDS) > 0) {
      return DAYS;
    }
    if (HOURS.convert(nanos, NANOSECONDS) > 0) {
      return HOURS;
    }
    if (MINUTES.convert(nanos, NANOSECONDS) > 0) {
      return MINUTES;
    }
    if (SECONDS.convert(nanos, NANOSECONDS) > 0) {
      return SECONDS;
    }
    if (MILLISECONDS.convert(nanos, NANOSECONDS) > 0) {
      return MILLISECONDS;
    }
    if (MICROSECONDS.convert(nanos, NANOSECONDS) > 0) {
      return MICROSECONDS;
    }
    return NANOSECONDS;
  }

  private static String abbreviate(TimeUnit unit) {
    switch (unit) {
      case NANOSECONDS:
        return "ns";
      case MICROSECONDS:
        return "\u03bcs";
      case MILLISECONDS:
        return "ms";
      case SECONDS:
        return "s";
      case MINUTES:
        return "min";
      case HOURS:
        return "h";
      case DAYS:
        return "d";
      default:
        // This line cannot be reached, because all seven TimeUnit constants are handled above.
        throw new AssertionError();
    }
  }
}
