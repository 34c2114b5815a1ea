/*
 * Immutable request. writeToParcel writes the sender, intent, flagsValues and flagsMask in that
 * order, and ParcelCreatorDispatch kind 1 reads them back in the same order, so both sides must
 * change together.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an {@link IntentSender}, an {@link Intent} and two int values.
 */
public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;

    public final Intent intent;

    public final int flagsValues;

    public final int flagsMask;

    /**
     * Kind 1 of ParcelCreatorDispatch is the branch that rebuilds this class.
     */
    public static final Parcelable.Creator <IntentSenderRequest> CREATOR = new ParcelCreatorDispatch(1);

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsValues, int flagsMask) {
        eb.h_2.Q(intentSender, "intentSender");
        this.intentSender = intentSender;
        // Only intentSender goes through eb.h_2.Q here; intent is kept as given.
        this.intent = intent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        eb.h_2.Q(dest, "dest");
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flagsValues);
        dest.writeInt(this.flagsMask);
    }

}
