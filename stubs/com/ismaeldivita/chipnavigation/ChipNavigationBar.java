// Stand-in for ChipNavigationBar (com.ismaeldivita chip-navigation-bar, not served): a row of chips built from a menu resource; the selected chip shows its label.
package com.ismaeldivita.chipnavigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ismaeldivita.chipnavigation.view.BadgeImageView;

import app.callbacks.ActionHandler;
import coloranimation.ImageTintListener;
import coloranimation.TextColorListener;
import kotlin.jvm.functions.Function1;

public class ChipNavigationBar extends LinearLayout {
    /**
     * These colours are fixed for every chip, while the library takes its chip colours from menu
     * and view attributes.
     */
    private static final int SELECTED_COLOR = 0xFF1A3C8C;
    private static final int UNSELECTED_COLOR = 0xFF888888;
    private Function1<? super Integer, ?> listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Builds one chip (icon and label) for each item of the menu resource. */
    public void setMenuResource(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(menuRes, menu);
        removeAllViews();
        // a chip click selects its item and tells the listener (ActionHandler kind 0)
        ActionHandler chipClick = new ActionHandler(this, 0);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            LinearLayout chip = new LinearLayout(getContext());
            chip.setId(item.getItemId());
            chip.setGravity(Gravity.CENTER);
            chip.setContentDescription(item.getTitle());
            BadgeImageView icon = new BadgeImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            icon.setColorFilter(UNSELECTED_COLOR);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setPadding(12, 0, 0, 0);
            label.setVisibility(GONE);
            chip.addView(icon);
            chip.addView(label);
            chip.setOnClickListener(chipClick::invoke);
            addView(chip, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnItemSelectedListener(Function1<? super Integer, ?> listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    /** Selects the chip with this id (animating its colours) and, if asked, tells the listener. */
    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout chip = (LinearLayout) getChildAt(i);
            boolean selected = isSelected && chip.getId() == id;
            if (selected == chip.isSelected()) {
                continue;
            }
            chip.setSelected(selected);
            BadgeImageView icon = (BadgeImageView) chip.getChildAt(0);
            TextView label = (TextView) chip.getChildAt(1);
            label.setVisibility(selected ? VISIBLE : GONE);
            ValueAnimator animator = selected
                    ? ValueAnimator.ofArgb(UNSELECTED_COLOR, SELECTED_COLOR)
                    : ValueAnimator.ofArgb(SELECTED_COLOR, UNSELECTED_COLOR);
            animator.addUpdateListener(new TextColorListener(label));
            animator.addUpdateListener(new ImageTintListener(animator, icon, null));
            animator.setDuration(200);
            animator.start();
        }
        if (isSelected) {
            selectedId = id;
        } else if (selectedId == id) {
            selectedId = View.NO_ID;
        }
        if (dispatchAction && listener != null) {
            listener.invoke(id);
        }
    }
}
