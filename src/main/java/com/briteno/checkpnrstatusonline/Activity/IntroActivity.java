/*
 * Fills a ViewPager with three pages made by InitHelper.newInstance from matching title, text and
 * image resources. It ties the page indicator to the pager, has IntroPageListener follow page
 * changes, and wires Next and Skip to IntroClickListener kinds 1 and 0.
 */
package com.briteno.checkpnrstatusonline.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteno.checkpnrstatusonline.R;
import com.rd.PageIndicatorView;

import app.adapters.IntroClickListener;
import app.adapters.IntroPageListener;
import connectivity.ActivityRef;
import helpers.InitHelper;
import kotlin.jvm.functions.Function0;

/**
 * First-run intro: three onboarding pages with a page indicator; Next steps through them and Skip
 * (or Next on the last page) opens the language picker.
 */
public final class IntroActivity extends ActivityRef {
    public static int INIT_GUARD;
    public ViewPager mViewPager;
    public TextView btnNext;
    /**
     * Unlike mViewPager and btnNext, which are looked up once in onCreate, this looks the view up
     * again on every invoke.
     */
    public final Function0<TextView> btnSkip = () -> (TextView) findViewById(R.id.btnSkip);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        mViewPager = findViewById(R.id.mViewPager);
        btnNext = findViewById(R.id.btnNext);
        mViewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new IntroPageListener(this));
        ((PageIndicatorView) findViewById(R.id.pageIndicatorView)).setViewPager(mViewPager);
        btnNext.setOnClickListener(new IntroClickListener(this, 1));
        btnSkip.invoke().setOnClickListener(new IntroClickListener(this, 0));
    }

    /** The three onboarding pages. */
    private final class PageAdapter extends FragmentPagerAdapter {
        /**
         * The three arrays are read by the same index and getCount uses titles alone, so all three
         * must keep the same length; position 0 gives intro_title_1, intro_desc_1 and intro_one.
         */
        private final int[] titles = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
        private final int[] texts = {R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3};
        private final int[] images = {R.drawable.intro_one, R.drawable.intro_two, R.drawable.intro_three};

        PageAdapter(FragmentManager manager) {
            // With this behavior only the page on screen reaches the resumed state; the other
            // pages stop at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // getString here is the activity's own, so the page texts come from the activity's
            // resources.
            return InitHelper.newInstance(getString(titles[position]), getString(texts[position]), images[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
