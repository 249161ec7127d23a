// Stand-in for androidx.activity's shrunk Parcelable.Creator group: kind 10 ActivityResult, 11 IntentSenderRequest.
package c;

import android.os.Parcel;
import android.os.Parcelable;

import result.ActivityResult;
import result.IntentSenderRequest;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return kind == 10 ? new ActivityResult(parcel) : new IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 10 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
