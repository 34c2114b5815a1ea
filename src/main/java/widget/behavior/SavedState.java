/*
 * Parcelable view state that adds checked, enabled, selectedPosition, progress and pinned to the
 * superclass state.
 */
package widget.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import k.h3_2;
import u3.b_2;

public final class SavedState extends b_2 {

	public SavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		this.checked = parcel.readByte() != 0;
		this.enabled = parcel.readByte() != 0;
		this.selectedPosition = parcel.readInt();
		this.progress = parcel.readFloat();
		this.pinned = parcel.readByte() != 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.a_2, i);
		// Booleans travel as bytes, 1 or 0, read back with nonzero as true; the order after a_2
		// must match the constructor's reads exactly or every later field shifts.
		parcel.writeByte((byte) (this.checked ? 1 : 0));
		parcel.writeByte((byte) (this.enabled ? 1 : 0));
		parcel.writeInt(this.selectedPosition);
		parcel.writeFloat(this.progress);
		parcel.writeByte((byte) (this.pinned ? 1 : 0));
	}

	public static final Parcelable.Creator<SavedState> CREATOR = new h3_2(6);
    
	public final boolean checked;
	public final boolean enabled;
	public final int selectedPosition;
	public final float progress;
	public final boolean pinned;
}
