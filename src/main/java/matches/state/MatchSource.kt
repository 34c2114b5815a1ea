package matches.state

/**
 * A one-off effect that MatchesViewModel sends its screen (a cleared search, an applied filter, new
 * badge counts ...); the four objects name where the view model reads its matches from.
 */
abstract class MatchSource {
    object Repository : MatchSource()
    object Cache : MatchSource()
    object Room : MatchSource()
    object Default : MatchSource()
}
