/*
 * Checks that ActivityResult and IntentSenderRequest survive being written to a Parcel and read
 * back, field by field, including a null data intent and a null IntentSender.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import result.ActivityResult;
import result.IntentSenderRequest;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultParcelTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; rewinding to 0 lets the creator read
        // from the start.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void resultsAndRequestsSurviveAParcel() {
        ActivityResult result = roundTrip(new ActivityResult(-1, new Intent("pick").putExtra("k", 7)), ActivityResult.CREATOR);
        assertEquals(-1, result.resultCode);
        assertEquals(7, result.data.getIntExtra("k", 0));
        // Result code -1 is printed by name as RESULT_OK, and the intent's extras appear only as
        // "(has extras)".
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=pick (has extras) }}", result.toString());
        // A null data intent must come back as null, not as an empty intent.
        ActivityResult empty = roundTrip(new ActivityResult(5, null), ActivityResult.CREATOR);
        assertNull(empty.data);
        // newArray must return an array of exactly the requested length.
        assertEquals(2, ActivityResult.CREATOR.newArray(2).length);

        IntentSenderRequest request = roundTrip(new IntentSenderRequest(null, new Intent("fill"), 3, 1), IntentSenderRequest.CREATOR);
        // A null sender is written and restored as null while the fill-in intent, mask and values
        // still come through.
        assertNull(request.intentSender);
        assertEquals("fill", request.fillInIntent.getAction());
        assertEquals(3, request.flagsMask);
        assertEquals(1, request.flagsValues);
    }
}
