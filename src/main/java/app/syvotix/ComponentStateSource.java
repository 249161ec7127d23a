/*
 * Contract for applying an integer state to an Android component and for returning a train list.
 */
package app.syvotix;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentStateSource
{
    void setComponentState(Context context, ComponentName componentName, int state) throws ComponentStateException;
    List getTrainList();
}
