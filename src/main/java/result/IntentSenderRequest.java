/*
 * Parcelable request to launch an IntentSender, with an optional fill-in Intent and the flag mask
 * and values to apply.
 */
package result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public static final Creator<IntentSenderRequest> CREATOR = new c.a_2(11);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public int describeContents() {
        return 0;
    }

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records a null value, so a missing fill-in Intent reads back as null.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other would mix up the values.
     */
    public IntentSenderRequest(Parcel parcel) {
        this.intentSender = ((IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()));
        this.fillInIntent = ((Intent) parcel.readParcelable(Intent.class.getClassLoader()));
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }
}
