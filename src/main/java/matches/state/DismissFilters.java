/*
 * MatchSource subtype with no data, exposed as one shared INSTANCE.
 */
package matches.state;

public final class DismissFilters extends MatchSource {
    public static final DismissFilters INSTANCE = new DismissFilters();
}
