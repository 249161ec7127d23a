// Stand-in for the Facebook Audience Network ads SDK (a plain stand-in; no ads here): the ad activity, whose
// access methods run the plain Activity behaviour for its proxy.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Unlike the Audience Network activity, which hands its lifecycle calls to an
 * AudienceNetworkActivityApi proxy, this one overrides none of them, so the plain Activity steps
 * run on their own and each access method only reaches one through its private base method.
 */
public class AudienceNetworkActivity extends Activity {
    public static void access$001(AudienceNetworkActivity a, Bundle bundle) {
        a.baseCreate(bundle);
    }

    public static void access$101(AudienceNetworkActivity a) {
        a.baseStart();
    }

    public static void access$201(AudienceNetworkActivity a) {
        a.basePause();
    }

    public static void access$301(AudienceNetworkActivity a) {
        a.baseResume();
    }

    public static void access$401(AudienceNetworkActivity a) {
        a.baseStop();
    }

    public static void access$501(AudienceNetworkActivity a, Bundle bundle) {
        a.baseSaveInstanceState(bundle);
    }

    public static void access$601(AudienceNetworkActivity a) {
        a.baseFinish();
    }

    public static void access$701(AudienceNetworkActivity a) {
        a.baseDestroy();
    }

    public static void access$801(AudienceNetworkActivity a) {
        a.baseBackPressed();
    }

    public static void access$901(AudienceNetworkActivity a, Configuration configuration) {
        a.baseConfigurationChanged(configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent event) {
        return a.baseTouchEvent(event);
    }

    public static void access$1101(AudienceNetworkActivity a, int requestCode, int resultCode, Intent data) {
        a.baseActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity a, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        a.baseDump(prefix, fd, writer, args);
    }

    private void baseCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void baseStart() {
        super.onStart();
    }

    private void basePause() {
        super.onPause();
    }

    private void baseResume() {
        super.onResume();
    }

    private void baseStop() {
        super.onStop();
    }

    private void baseSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    private void baseFinish() {
        super.finish();
    }

    private void baseDestroy() {
        super.onDestroy();
    }

    private void baseBackPressed() {
        super.onBackPressed();
    }

    private void baseConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    private boolean baseTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void baseActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void baseDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}
