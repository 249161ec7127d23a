/*
 * Coroutine body that loads every row of the 'station' table and keeps the stations within the
 * activity's radius of its latitude and longitude. It sorts those by distance and shows them in
 * the activity's recycler view, or shows the no-data layout when none qualify. invoke builds a
 * fresh instance with create and runs invokeSuspend on it directly, so each call does the whole
 * load at once and returns Unit. After the views change, the shared LocaleHelper.callback runs if
 * one is set.
 */
package app.adapters;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.NearestStationViewActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.StationRecord;
import util.LocaleHelper;

public final class NearestStationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NearestStationViewActivity activity;

   public NearestStationLoader(NearestStationViewActivity nearestStationViewActivity, Continuation continuation) {
      super(2, continuation);
      activity = nearestStationViewActivity;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      NearestStationLoader loader = (NearestStationLoader)create((Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends, so its return value is dropped and Unit is returned.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new NearestStationLoader(this.activity, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure. On a normal start the value is Unit and
      // this does nothing.
      ResultKt.throwOnFailure(result);
      ArrayList stations = new ArrayList();
      NearestStationViewActivity activity = this.activity;
      SQLiteOpenHelper helper = activity.dbHelper;
      Intrinsics.checkNotNull(helper);
      ArrayList records = new ArrayList();

      Cursor cursor = null;
      try {
         records = new ArrayList();
         cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM 'station'", null);
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               // The first five columns of each row go into a StationRecord in column order. A
               // null in any of them throws and is caught below, leaving in records only the rows
               // read before it, which are still filtered.
               String column0 = cursor.getString(0);
               Intrinsics.checkNotNullExpressionValue(column0, "cur.getString(0)");
               String column1 = cursor.getString(1);
               Intrinsics.checkNotNullExpressionValue(column1, "cur.getString(1)");
               String column2 = cursor.getString(2);
               Intrinsics.checkNotNullExpressionValue(column2, "cur.getString(2)");
               String column3 = cursor.getString(3);
               Intrinsics.checkNotNullExpressionValue(column3, "cur.getString(3)");
               String column4 = cursor.getString(4);
               Intrinsics.checkNotNullExpressionValue(column4, "cur.getString(4)");
               records.add(new StationRecord(column0, column1, column2, column3, column4));
            } while (cursor.moveToNext());
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // The cursor is closed on both the normal path and the exception path.
         if (cursor != null) {
            cursor.close();
         }
      }

      stations.addAll(records);
      ArrayList nearby = new ArrayList();
      nearby.clear();
      int size = stations.size();

      for (int i = 0; i < size; ++i) {
         Object item = stations.get(i);
         Intrinsics.checkNotNullExpressionValue(item, "temp[i]");
         StationRecord station = (StationRecord)item;
         // lat and lng must parse as doubles. A NumberFormatException here is not caught and
         // leaves invokeSuspend.
         double stationLat = Double.parseDouble(station.lat);
         double stationLng = Double.parseDouble(station.lng);
         double userLat = activity.latitude;
         double userLng = activity.longitude;
         double sinStation = Math.sin(NearestStationViewActivity.toRadians(stationLat));
         double sinUser = Math.sin(NearestStationViewActivity.toRadians(userLat));
         double cosStation = Math.cos(NearestStationViewActivity.toRadians(stationLat));
         double cosUser = Math.cos(NearestStationViewActivity.toRadians(userLat));
         // Example: a station 0.5° of latitude due north of the user is at an angle of 0.5°, about
         // 55.6 km. It is kept with a radius of 60 and dropped with a radius of 50.
         double cosDelta = Math.cos(NearestStationViewActivity.toRadians(stationLng - userLng));
         // spherical law of cosines, converted to statute miles and then to km
         double distance = Math.acos(sinStation * sinUser + cosStation * cosUser * cosDelta) * 180.0 / Math.PI * 60.0 * 1.1515 * 1.609344;
         // The radius is in the same km. One degree of arc gives 60 × 1.1515 × 1.609344 = 111.19
         // km. Only stations in range get a distance set.
         if (distance <= activity.radius) {
            station.distance = distance;
            nearby.add(station);
         }
      }

      // nearest first
      Collections.sort(nearby, (a, b) -> Double.compare(((StationRecord) a).distance, ((StationRecord) b).distance));
      // The views are read through the activity's Lazy fields and changed below, so this body has
      // to run on the main thread.
      int count = nearby.size();
      Lazy emptyView = activity.emptyView;
      Lazy recyclerView = activity.recyclerView;
      // Exactly one of the list and the empty view is shown.
      if (count > 0) {
         ((RecyclerView)recyclerView.getValue()).setAdapter(new NearestStationAdapter(activity, nearby));
         ((RecyclerView)recyclerView.getValue()).setVisibility(View.VISIBLE);
         ((RelativeLayout)emptyView.getValue()).setVisibility(View.GONE);
      } else {
         ((RecyclerView)recyclerView.getValue()).setVisibility(View.GONE);
         ((RelativeLayout)emptyView.getValue()).setVisibility(View.VISIBLE);
      }

      // The static LocaleHelper.callback runs after the list or the empty view has been set. When
      // it is null, no callback runs.
      Runnable callback = LocaleHelper.callback;
      if (callback != null) {
         callback.run();
      }

      return Unit.INSTANCE;
   }
}
