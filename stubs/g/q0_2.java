// Stands in for a class the shrinker merged under g.q0_2, in its holder form (value, kind): kind 25 is sqlite-framework's DBRefHolder, the open helper's current database.
package g;

public final class q0_2 {
    /** The held value: for kind 25 the database the open helper wraps, or null before the first open. */
    public Object a;
    public final int kind;

    public q0_2(Object value, int kind) {
        this.a = value;
        this.kind = kind;
    }
}
