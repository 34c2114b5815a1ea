/*
 * Stateless CheckResult variant; the shared INSTANCE can be reused.
 */
package app.match.sync;

public final class InactiveState extends CheckResult {
    public static final InactiveState INSTANCE = new InactiveState();

    public InactiveState() {
        super();
    }
}
