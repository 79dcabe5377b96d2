package com.zalrevex.gongju;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip used in layouts (item_ranking_list). It behaves as a material TabLayout.
 */
public class ModifyTabLayout extends TabLayout {

    public ModifyTabLayout(Context context) {
        super(context);
    }

    /**
     * Layouts inflate the tab strip through this constructor. Attributes and style pass to
     * TabLayout unchanged.
     */
    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModifyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
