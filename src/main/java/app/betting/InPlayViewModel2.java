/*
 * Holds the in-play screen state for injection: it passes the Firestore instance and matches
 * repository on to InPlayRepository, keeps them in its own fields, and exposes a state flow seeded
 * with a default InPlayState.
 */
package app.betting;

import app.util.compat.AppUtilsKt;
import betting.InPlayRepository;

import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InPlayViewModel2 extends InPlayRepository {
  public final FirebaseFirestore firestore;

  public final MatchesRepository matchesRepository;

  public final MutableStateFlow mutableState;

  public final MutableStateFlow uiState;

  @Inject
  public InPlayViewModel2(final FirebaseFirestore firestore, final MatchesRepository matchesRepository) {
    super(firestore, matchesRepository);
    AppUtilsKt.checkNotNullParameter(firestore, "firestore");
    AppUtilsKt.checkNotNullParameter(matchesRepository, "matchesRepository");
    this.firestore = firestore;
    this.matchesRepository = matchesRepository;
    // mutableState and uiState refer to the same MutableStateFlow object, so a value written
    // through mutableState is what readers of getStateFlow see. getStateFlow hands uiState out
    // typed as a read-only StateFlow.
    MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new InPlayState());
    this.mutableState = stateFlow;
    this.uiState = stateFlow;
  }

  @Override
  public kotlinx.coroutines.flow.StateFlow<InPlayState> getStateFlow() {
    return uiState;
  }
}
