/*
 * One Parcelable.Creator serves many parcelable types and picks one by the kind fixed at
 * construction. createFromParcel rebuilds an instance of that kind's type, and newArray allocates
 * an array of the same type. Each branch reads fields in the exact order the matching type writes
 * them, so any change to a writer must be mirrored in its branch here. Any kind outside 0 to 16
 * falls to the last branch in both methods.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.p1_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.p_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k.t0_2;

import u4.j1_2;
import u4.k1_2;
import u4.x_2;

public final class ParcelCreatorDispatch implements Parcelable.Creator {

    /**
     * Selects the branch in both methods; IntentSenderRequest.CREATOR uses 1.
     */
    public final int kind;
    public ParcelCreatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new d.b_2(source);
            case 1: {
                eb.h_2.Q(source, "inParcel");
                // The sender is read first and passed to eb.h_2.M before the cast; the intent that
                // follows is read without that call.
                Parcelable parcelable = source.readParcelable(IntentSender.class.getClassLoader());
                eb.h_2.M(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = source.readParcelable(Intent.class.getClassLoader());
                int flagsValues = source.readInt();
                int flagsMask = source.readInt();
                return new IntentSenderRequest(intentSender, intent, flagsValues, flagsMask);
            }
            case 2: {
                // The constructor reads its own part of the parcel first, so the trailing byte is
                // read after it. Any nonzero byte yields true.
                t0_2 dst = new t0_2(source);
                dst.a = ((source.readByte() != 0));
                return dst;
            }
            case 3: {
                return new androidx.compose.foundation.lazy.layout.e_2(source.readInt());
            }
            case 4: {
                return new n1_2(source.readFloat());
            }
            case 5: {
                return new o1_2(source.readInt());
            }
            case 6: {
                return new p1_2(source.readLong());
            }
            case 7: {
                // As in kind 2, the constructor consumes its part of the parcel before the
                // trailing int is read.
                final h3.h_2 holder = new h3.h_2(source);
                holder.a = source.readInt();
                return holder;
            }
            case 8: {
                x_2 obj = new x_2();
                obj.a = source.readInt();
                obj.b = source.readInt();
                // Booleans travel as ints, and only exactly 1 reads as true; 0, 2 or -1 all give
                // false.
                obj.c = source.readInt() == 1;
                return obj;
            }
            case 9: {
                j1_2 obj = new j1_2();
                obj.a = source.readInt();
                obj.b = source.readInt();
                obj.d = source.readInt() == 1;
                // A length prefix comes before the array. When it is 0 or negative, no array is
                // read and obj.c is left unassigned, so the writer must emit no elements in that
                // case.
                int len = source.readInt();
                if (len > 0) {
                    obj.c = new int[len];
                    source.readIntArray(obj.c);
                }
                return obj;
            }
            case 10: {
                k1_2 obj = new k1_2();
                obj.a = source.readInt();
                obj.b = source.readInt();
                // Two length-prefixed arrays follow, and each is read only when its count is
                // positive. For example, c = 3 reads three ints into d before the count e is read.
                obj.c = source.readInt();
                if (obj.c > 0) {
                    obj.d = new int[obj.c];
                    source.readIntArray(obj.d);
                }
                obj.e = source.readInt();
                if (obj.e > 0) {
                    obj.f = new int[obj.e];
                    source.readIntArray(obj.f);
                }
                obj.h = source.readInt() == 1;
                obj.j = source.readInt() == 1;
                obj.k = source.readInt() == 1;
                obj.g = source.readArrayList(j1_2.class.getClassLoader());
                return obj;
            }
            case 11: {
                return ParcelImpl.CREATOR.createFromParcel(source);
            }
            case 12: {
                String text = source.readString();
                eb.h_2.M(text);
                int mapSize = source.readInt();
                // A LinkedHashMap keeps the pairs in read order. With mapSize 2, the loop reads
                // four strings: key then value, twice.
                Map entries = new LinkedHashMap(mapSize);
                int i = 0;
                while (i < mapSize) {
                    String key = source.readString();
                    eb.h_2.M(key);
                    String value = source.readString();
                    eb.h_2.M(value);
                    entries.put(key, value);
                    ++i;
                }
                return new e6.c_2(text, entries);
            }
            case 13: {
                j7.b_2 dst = new j7.b_2(source);
                // The trailing value is read with readValue and cast to Integer after the
                // constructor has read its part.
                dst.a = (Integer)source.readValue(j7.b_2.class.getClassLoader());
                return dst;
            }
            case 14: {
                // The parcel holds three p_2 values, then a b_2 and an int. The constructor
                // receives first, second, other, third, so read order and argument order differ.
                p_2 first = (p_2)source.readParcelable(p_2.class.getClassLoader());
                p_2 second = (p_2)source.readParcelable(p_2.class.getClassLoader());
                p_2 third = (p_2)source.readParcelable(p_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 other = (com.google.android.material.datepicker.b_2)source.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int number = source.readInt();
                return new com.google.android.material.datepicker.c_2(first, second, other, third, number);
            }
            case 15: {
                return new com.google.android.material.datepicker.e_2(source.readLong());
            }
            case 16: {
                // The two ints are passed to p_2.a in the order they are read.
                int first = source.readInt();

                return com.google.android.material.datepicker.p_2.a(first, source.readInt());
            }
            default: {
                // Any unmatched kind, negative ones included, builds this type, matching the
                // default of newArray.
                return new com.google.android.material.timepicker.g_2(source);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind must map to the array type of the object that createFromParcel returns for it,
        // branch for branch.
        switch (kind) {
            case 0: return new d.b_2[size];
            case 1: return new IntentSenderRequest[size];
            case 2: return new t0_2[size];
            case 3: return new androidx.compose.foundation.lazy.layout.e_2[size];
            case 4: return new n1_2[size];
            case 5: return new o1_2[size];
            case 6: return new p1_2[size];
            case 7: return new h3.h_2[size];
            case 8: return new x_2[size];
            case 9: return new j1_2[size];
            case 10: return new k1_2[size];
            case 11: return new ParcelImpl[size];
            case 12: return new e6.c_2[size];
            case 13: return new j7.b_2[size];
            case 14: return new com.google.android.material.datepicker.c_2[size];
            case 15: return new com.google.android.material.datepicker.e_2[size];
            case 16: return new p_2[size];
            default: return new com.google.android.material.timepicker.g_2[size];
        }
    }
}
