/*
 * Field-free LoadState with one shared INSTANCE, used for the idle case.
 */
package app.match.sync;

public final class Idle extends LoadState {
    public static final Idle INSTANCE = new Idle();
}
