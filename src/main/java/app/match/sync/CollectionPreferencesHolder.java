/*
 * Injectable class whose constructor takes a CollectionHolder, passes it to eb.h_2.Q and keeps no
 * field for it.
 */
package app.match.sync;

import javax.inject.Inject;

public final class CollectionPreferencesHolder {
    @Inject
    public CollectionPreferencesHolder(CollectionHolder collectionPreferences) {
        super();
        eb.h_2.Q(collectionPreferences, "collectionPreferences");
    }
}
