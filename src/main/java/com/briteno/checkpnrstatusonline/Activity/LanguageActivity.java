package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.view.View;

import com.briteno.checkpnrstatusonline.R;

import app.adapters.LanguageClickListener;
import app.adapters.LanguageViewSource;
import connectivity.ActivityRef;

/**
 * Language picker shown after the intro: a tap on a row marks that language and saves "LangCode";
 * Continue opens the main screen once one is marked.
 */
public final class LanguageActivity extends ActivityRef {
    public View englishView;
    public View hindiView;
    public View gujaratiView;
    public View marathiView;
    public View punjabiView;
    public View bengaliView;
    public View teluguView;
    public View malayalamView;
    public View kannadaView;
    public View tamilView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // LanguageViewSource: odd indexes are the rows, the next even index is the row's marker.
        bengaliView = view(2);
        englishView = view(4);
        gujaratiView = view(6);
        hindiView = view(8);
        kannadaView = view(10);
        malayalamView = view(12);
        marathiView = view(14);
        punjabiView = view(16);
        tamilView = view(18);
        teluguView = view(20);
        // LanguageClickListener kinds: 0 English, 2 Hindi, 3 Gujarati, 4 Marathi, 5 Punjabi,
        // 6 Bengali, 7 Telugu, 8 Malayalam, 9 Kannada, else Tamil; 1 is Continue.
        view(3).setOnClickListener(new LanguageClickListener(this, 0));
        view(7).setOnClickListener(new LanguageClickListener(this, 2));
        view(5).setOnClickListener(new LanguageClickListener(this, 3));
        view(13).setOnClickListener(new LanguageClickListener(this, 4));
        view(15).setOnClickListener(new LanguageClickListener(this, 5));
        view(1).setOnClickListener(new LanguageClickListener(this, 6));
        view(19).setOnClickListener(new LanguageClickListener(this, 7));
        view(11).setOnClickListener(new LanguageClickListener(this, 8));
        view(9).setOnClickListener(new LanguageClickListener(this, 9));
        // Kind 10 means Tamil only because the listener treats every kind it does not list as
        // Tamil.
        view(17).setOnClickListener(new LanguageClickListener(this, 10));
        view(0).setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * Each call builds a new LanguageViewSource and looks the view up again, so it is valid only
     * after setContentView.
     */
    private View view(int index) {
        return (View) new LanguageViewSource(this, index).invoke();
    }
}
