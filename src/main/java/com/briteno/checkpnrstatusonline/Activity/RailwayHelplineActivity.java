/*
 * Shows twelve helpline numbers and opens the phone dialer pre-filled with the number beside
 * whichever call icon is tapped. onCreate sets the layout, fills the toolbar title and the row
 * labels from getLocalizedContext(), registers this activity as the click listener of all twelve
 * call icons, and loads a native ad. onClick maps the clicked view id to its paired number text,
 * turns that text into a tel: URI and starts a dial intent. The number views sit in LazyView
 * fields that onClick reads on every tap, so whatever text is shown at that moment is what gets
 * dialed.
 */
package com.briteno.checkpnrstatusonline.Activity;

import ads.AdManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import adapters.ViewLookup;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import text.StringUtils;

import app.click.ViewClickDispatcher;

import lazy.LazyView;

/**
 * Implementing View.OnClickListener lets one onClick method serve all twelve call icons instead of
 * one listener object per row.
 */
public final class RailwayHelplineActivity extends ActivityRef implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * onClick reads phoneTextN when the clicked view id is btn_CC_N. The indices passed to
     * ViewLookup follow no simple order, so adding a row means adding its two fields, its
     * setOnClickListener call in onCreate and its case in onClick together, keeping them in step.
     */
    public final LazyView toolbar = new LazyView(new ViewLookup(this, 12));
    public final LazyView phoneText1 = new LazyView(new ViewLookup(this, 15));
    public final LazyView callButton1 = new LazyView(new ViewLookup(this, 0));
    public final LazyView phoneText2 = new LazyView(new ViewLookup(this, 14));
    public final LazyView callButton2 = new LazyView(new ViewLookup(this, 4));
    public final LazyView phoneText3 = new LazyView(new ViewLookup(this, 13));
    public final LazyView callButton3 = new LazyView(new ViewLookup(this, 5));
    public final LazyView phoneText4 = new LazyView(new ViewLookup(this, 20));
    public final LazyView callButton4 = new LazyView(new ViewLookup(this, 6));
    public final LazyView phoneText5 = new LazyView(new ViewLookup(this, 24));
    public final LazyView callButton5 = new LazyView(new ViewLookup(this, 7));
    public final LazyView phoneText6 = new LazyView(new ViewLookup(this, 23));
    public final LazyView callButton6 = new LazyView(new ViewLookup(this, 8));
    public final LazyView phoneText7 = new LazyView(new ViewLookup(this, 16));
    public final LazyView callButton7 = new LazyView(new ViewLookup(this, 9));
    public final LazyView phoneText8 = new LazyView(new ViewLookup(this, 21));
    public final LazyView callButton8 = new LazyView(new ViewLookup(this, 10));
    public final LazyView phoneText9 = new LazyView(new ViewLookup(this, 19));
    public final LazyView callButton9 = new LazyView(new ViewLookup(this, 11));
    public final LazyView phoneText10 = new LazyView(new ViewLookup(this, 18));
    public final LazyView callButton10 = new LazyView(new ViewLookup(this, 1));
    public final LazyView phoneText11 = new LazyView(new ViewLookup(this, 22));
    public final LazyView callButton11 = new LazyView(new ViewLookup(this, 2));
    public final LazyView phoneText12 = new LazyView(new ViewLookup(this, 17));
    public final LazyView callButton12 = new LazyView(new ViewLookup(this, 3));

    /**
     * Reached only from the call icons, because onCreate registers this activity on exactly those
     * twelve views. The toolbar's navigation icon has its own ViewClickDispatcher listener and
     * never comes here. The number is read from the text view at tap time, not cached.
     */
    @Override
    public void onClick(View v) {
        // Every branch below assigns intentUri, including default with null, so it is always set
        // before the intent is built.
        Uri intentUri;

        switch (v.getId()) {
            // Cases 1, 2 and 12 remove dashes before trimming, so a text such as "12-34" becomes
            // the URI "tel:1234". The "tel:" scheme in the builder is what makes Uri.parse yield a
            // phone-number URI for the dial intent.
            case R.id.btn_CC_1: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(stripDashes((MaterialTextView) phoneText1.get())).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_2: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(stripDashes((MaterialTextView) phoneText2.get())).toString())
                        .toString());
                break;
            }
            // Here and in cases 4 to 11 the text is only trimmed and not stripped of dashes, so a
            // text like "12-34" keeps its dash inside the URI.
            case R.id.btn_CC_3: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText3.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_4: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText4.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_5: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText5.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_6: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText6.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_7: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText7.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_8: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText8.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_9: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText9.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_10: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText10.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_11: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(((MaterialTextView) phoneText11.get()).getText().toString()).toString())
                        .toString());
                break;
            }
            case R.id.btn_CC_12: {
                StringBuilder builder = new StringBuilder("tel:");
                intentUri = Uri.parse(builder
                        .append(StringUtils.trim(stripDashes((MaterialTextView) phoneText12.get())).toString())
                        .toString());
                break;
            }
            // Any view that is given this listener but has no case above lands here.
            default:
                // Unknown view: the dialer opens without a number.
                intentUri = null;
                break;
        }

        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // press call. Unlike ACTION_CALL, it needs no call permission.
        startActivity(new Intent("android.intent.action.DIAL", intentUri));
    }

    /**
     * Builds the screen in a fixed order: layout, toolbar title and setup, the twelve row labels,
     * listeners, then the native ad. The labels are read through getLocalizedContext() rather than
     * the activity's own resources, and because they are set from code, any text the layout gives
     * those ids is replaced.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise those calls return
        // null and the setText calls fail with a NullPointerException.
        setContentView(R.layout.activity_railway_helpline);

        ((MaterialToolbar) toolbar.get()).setTitle(getLocalizedContext().getString(R.string.Railway_Helpline));
        setupToolbar((MaterialToolbar) toolbar.get());

        ((MaterialTextView) this.findViewById(R.id.txt_Customer_Care))
                .setText(getLocalizedContext().getString(R.string.Customer_Care));

        ((MaterialTextView) this.findViewById(R.id.txt_Customer_Care_Fax))
                .setText(getLocalizedContext().getString(R.string.Customer_Care_Fax));

        ((MaterialTextView) this.findViewById(R.id.txt_All_India_Railway_Helpline))
                .setText(getLocalizedContext().getString(R.string.All_India_Railway_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Police_Control_Room))
                .setText(getLocalizedContext().getString(R.string.Police_Control_Room));

        ((MaterialTextView) this.findViewById(R.id.txt_Women_Helpline))
                .setText(getLocalizedContext().getString(R.string.Women_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Security_Helpline))
                .setText(getLocalizedContext().getString(R.string.Security_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Customer_Helpline))
                .setText(getLocalizedContext().getString(R.string.Customer_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Railway_Enquiry_Customer_Care))
                .setText(getLocalizedContext().getString(R.string.Railway_Enquiry_Customer_Care));

        ((MaterialTextView) this.findViewById(R.id.txt_Medical_Helpline))
                .setText(getLocalizedContext().getString(R.string.Medical_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Fire_Service))
                .setText(getLocalizedContext().getString(R.string.Fire_Service));

        ((MaterialTextView) this.findViewById(R.id.txt_Senior_Citizen_Helpline))
                .setText(getLocalizedContext().getString(R.string.Senior_Citizen_Helpline));

        ((MaterialTextView) this.findViewById(R.id.txt_Catering_Customer_Complain))
                .setText(getLocalizedContext().getString(R.string.Catering_Customer_Complain));

        ((MaterialToolbar) toolbar.get()).setNavigationOnClickListener(new ViewClickDispatcher(this, 9));

        ((ImageView) callButton1.get()).setOnClickListener(this);
        ((ImageView) callButton2.get()).setOnClickListener(this);
        ((ImageView) callButton3.get()).setOnClickListener(this);
        ((ImageView) callButton4.get()).setOnClickListener(this);
        ((ImageView) callButton5.get()).setOnClickListener(this);
        ((ImageView) callButton6.get()).setOnClickListener(this);
        ((ImageView) callButton7.get()).setOnClickListener(this);
        ((ImageView) callButton8.get()).setOnClickListener(this);
        ((ImageView) callButton9.get()).setOnClickListener(this);
        ((ImageView) callButton10.get()).setOnClickListener(this);
        ((ImageView) callButton11.get()).setOnClickListener(this);
        ((ImageView) callButton12.get()).setOnClickListener(this);

        // The native ad is placed in native_container, which the layout must declare as a
        // RelativeLayout for this cast to succeed. It is requested last, after every row label and
        // listener is in place.
        AdManager.loadNativeAd(
                this,
                (RelativeLayout) this.findViewById(R.id.native_container)
        );
    }

    // Phone number text with its dashes removed.
    private String stripDashes(MaterialTextView view) {
        // Called only from cases 1, 2 and 12 of onClick. The caller trims the result afterwards
        // and prefixes "tel:".
        return StringUtils.replace(
                view.getText().toString(),
                "-",
                ""
        );
    }
}
