/*
 * A single Parcelable.Creator that serves nine types, chosen by the creatorType given at
 * construction. createFromParcel and newArray switch on that same value, so each instance builds
 * and allocates arrays of only one type. Any value other than 0 to 7 falls to the TextFormatter
 * case. Each branch reads its fields in a fixed order, which has to match the order in which the
 * object was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelableCreators implements Parcelable.Creator {
    public final int creatorType;

    public ParcelableCreators(int i) {
        this.creatorType = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                parcel.getClass();
                // The first int is read before the presence flag and becomes the second
                // constructor argument. A flag of 0 means the intent is null and nothing more is
                // read for it.
                int readInt = parcel.readInt();
                Parcelable.Creator creator = Intent.CREATOR;
                return new ActivityOutcome(parcel.readInt() == 0 ? null : (Intent) creator.createFromParcel(parcel), readInt);
            case 1:
                return new DoubleRect(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 2:
                return new IntValue(parcel.readInt());
            case 3:
                DoubleTriple triple = new DoubleTriple();
                // The doubles are read into the fields in the order second, first, third, not in
                // field order.
                triple.second = parcel.readDouble();
                triple.first = parcel.readDouble();
                triple.third = parcel.readDouble();
                return triple;
            case 4:
                parcel.getClass();
                Object readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender throws here. The Intent read next may be null, and two
                // ints follow it.
                readParcelable.getClass();
                return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 5:
                return new ParcelImpl(parcel);
            case 6:
                return new TextLabel(parcel.readFloat());
            case 7:
                return new AttemptCounter(parcel.readInt());
            // Takes 8 and every other unlisted value.
            default:
                return new TextFormatter(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new ActivityOutcome[i];
            case 1:
                return new DoubleRect[i];
            case 2:
                return new IntValue[i];
            case 3:
                return new DoubleTriple[i];
            case 4:
                return new SenderRequest[i];
            case 5:
                return new ParcelImpl[i];
            case 6:
                return new TextLabel[i];
            case 7:
                return new AttemptCounter[i];
            default:
                return new TextFormatter[i];
        }
    }
}
