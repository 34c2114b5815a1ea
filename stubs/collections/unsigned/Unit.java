// Stands in for kotlin.Unit as the code also names it, collections.unsigned.Unit.
package collections.unsigned;

/** Only the instance: the code returns Unit.INSTANCE from its compiled-form lambdas. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
