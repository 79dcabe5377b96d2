package com.zalrevex.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zalrevex.databinding.ActivityNavigationbarBinding;

/**
 * The title bar at the top of most screens (layout activity_navigationbar): a back area on the
 * left, the title in the middle and an optional text on the right.
 * The back area finishes the hosting activity unless the screen sets its own listener through
 * getBackLayout(). The right area stays hidden until setRightText gives it a text.
 */
public class TitleBar extends FrameLayout {

    private ActivityNavigationbarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout's views become children of this FrameLayout.
        binding = ActivityNavigationbarBinding.inflate(LayoutInflater.from(context), this, true);
        // INVISIBLE rather than GONE keeps the right area's space in the layout.
        binding.rightTitleBar.setVisibility(View.INVISIBLE);
        // This is only the default; a listener set on getBackLayout() replaces it.
        binding.backTitleBar.setOnClickListener(v -> {
            // The activity is looked up at click time, through any context wrappers.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        // Null shows an empty title.
        binding.titleTitleBar.setText(title == null ? "" : title);
    }

    /**
     * Shows the right area with this text; the id of the returned area is R.id.rightTitleBar.
     */
    public void setRightText(String rightText) {
        // Null still shows the right area, just with no text.
        binding.rightTvTitleBar.setText(rightText == null ? "" : rightText);
        binding.rightTvTitleBar.setVisibility(View.VISIBLE);
        binding.rightTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * The back area, id R.id.backTitleBar; screens that switch on view ids rely on that id.
     */
    public RelativeLayout getBackLayout() {
        return binding.backTitleBar;
    }

    /**
     * The right area, id R.id.rightTitleBar.
     */
    public RelativeLayout getRigthLayout() {
        return binding.rightTitleBar;
    }

    private static Activity findActivity(Context context) {
        // Layers of ContextWrapper are unwrapped until an Activity appears; an application context
        // yields null, and the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
