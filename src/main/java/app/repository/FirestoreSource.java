/*
 * Hands the injected FirebaseFirestore to the LeaderboardRepository constructor and also keeps it
 * in its own final field, so both refer to the same instance.
 */
package app.repository;

import app.leaderboard.data.LeaderboardRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import javax.inject.Inject;

/** Firestore-backed "LeaderboardRepository" implementation. */
public final class FirestoreSource extends LeaderboardRepository {
  public final FirebaseFirestore firestore;

  @Inject
  public FirestoreSource(FirebaseFirestore firestore) {
    super(firestore);
    eb.h_2.Q(firestore, "firestore");
    this.firestore = firestore;
  }
}
