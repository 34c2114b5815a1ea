/*
 * MatchSource subtype with no data, exposed as one shared INSTANCE.
 */
package matches.state;

public final class ClearFavorites extends MatchSource {
    public static final ClearFavorites INSTANCE = new ClearFavorites();
}
