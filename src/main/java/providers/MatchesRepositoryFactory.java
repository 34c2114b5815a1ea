/*
 * Builds the MatchesRepository from eleven dependencies: Firestore, FirebaseAuth, shared
 * preferences, a context, the collection and authorization managers, an AuthMatchRepository, the
 * match mapper, the document processor, the sync service and the AuthRepository. All arrive built,
 * none through a Provider, so the AuthRepository must already exist when this runs; the module
 * result is then checked for null.
 */
package providers;

import android.content.Context;
import android.content.SharedPreferences;
import app.auth.AuthRepository;
import app.betting.MatchesRepository;
import app.chat2.FirestoreSyncService;
import app.jalvedor.AuthMatchRepository;
import app.match.parse.DocumentProcessor;
import app.match.sync.AuthorizationManager;
import app.match.sync.CollectionManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.data.mappers.MatchMapper;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the MatchesRepository binding on to RepositoryModule.provideMatchesRepository,
 * the way Dagger's generated module factories do.
 */
public final class MatchesRepositoryFactory {
  /**
   * Private, so the class holds no instances; only the static provide is used.
   */
  private MatchesRepositoryFactory() {
  }

  /**
   * The AuthMatchRepository arrives under the parameter name unifiedMatchesDao; arguments go on in
   * the order they are declared.
   */
  public static MatchesRepository provide(FirebaseFirestore firestore, FirebaseAuth auth, CollectionManager collectionManager, SharedPreferences sharedPreferences, AuthMatchRepository unifiedMatchesDao, MatchMapper matchMapper, Context context, DocumentProcessor documentProcessor, FirestoreSyncService firestoreSyncService, AuthRepository authRepository, AuthorizationManager authorizationManager) {
    // checkNotNullFromProvides throws NullPointerException if provideMatchesRepository returns
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMatchesRepository(firestore, auth, collectionManager, sharedPreferences, unifiedMatchesDao, matchMapper, context, documentProcessor, firestoreSyncService, authRepository, authorizationManager));
  }
}
