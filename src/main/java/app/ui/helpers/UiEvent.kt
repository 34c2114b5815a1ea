package app.ui.helpers

/**
 * Something the user did on the matches screen (show the filter or sort dialog, toggle a favourite,
 * refresh ...), handed to MatchesViewModel.handleMatchAction.
 */
abstract class UiEvent
