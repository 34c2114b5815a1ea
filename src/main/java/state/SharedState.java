package state;

/** The value AppServices.sharedState holds; the code reads and sets only the reference. */
public final class SharedState {
}
