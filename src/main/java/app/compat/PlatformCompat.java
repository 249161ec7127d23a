/*
 * Static wrappers that each forward one call unchanged to a single platform or AndroidX method on
 * the given CoordinatorLayout, Context, NotificationManager, AudioAttributes builder or View. They
 * hold no state and need no call order; arguments are only reordered or filled with fixed values,
 * so callers get the library's own behaviour and exceptions.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

/** Helper class for platform-specific API calls. */
public abstract class PlatformCompat {

  public static void saveStyleableAttributesFirst(
      CoordinatorLayout layout,
      Context context,
      int[] attrs,
      AttributeSet set,
      TypedArray styleAttrs,
      int styleAttrsResId) {

    // styleAttrsResId goes in the default-style-resource slot with 0 as the default style
    // attribute; saveStyleableAttributesLast swaps the two.
    layout.saveAttributeDataForStyleable(context, attrs, set, styleAttrs, 0, styleAttrsResId);
  }

  public static void saveStyleableAttributesLast(
      CoordinatorLayout layout,
      Context context,
      int[] attrs,
      AttributeSet set,
      TypedArray styleAttrs,
      int styleAttrsResId) {

    layout.saveAttributeDataForStyleable(context, attrs, set, styleAttrs, styleAttrsResId, 0);
  }

  public static boolean bindServiceWithExecutor(
      Context context,
      Intent service,
      ServiceConnection conn,
      int flags,
      Executor executor) {

    // The platform overload takes flags and executor before the connection, and delivers the
    // connection callbacks on executor.
    return context.bindService(service, flags, executor, conn);
  }

  public static void clearNotificationDelegate(NotificationManager notificationManager) {
    // Passing null removes whatever delegate was previously allowed to post for the app.
    notificationManager.setNotificationDelegate(null);
  }

  public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
    // Installs a fixed package name as the delegate, replacing any earlier one.
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
    builder.setAllowedCapturePolicy(policy);
  }

  public static void setViewTransitionVisibility(int visibility, View view) {
    view.setTransitionVisibility(visibility);
  }
}
