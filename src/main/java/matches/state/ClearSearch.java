/*
 * MatchSource subtype with no data, exposed as one shared INSTANCE.
 */
package matches.state;

public final class ClearSearch extends MatchSource {
    public static final ClearSearch INSTANCE = new ClearSearch();
}
