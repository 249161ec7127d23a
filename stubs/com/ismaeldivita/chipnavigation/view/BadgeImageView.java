// Stand-in for ChipNavigationBar's BadgeImageView (com.ismaeldivita chip-navigation-bar, not served): the chip's icon view.
package com.ismaeldivita.chipnavigation.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class BadgeImageView extends AppCompatImageView {
    public BadgeImageView(Context context) {
        super(context);
    }
}
