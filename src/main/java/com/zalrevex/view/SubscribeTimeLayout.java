/*
 * Builds a vertical list of tappable rows, one per timestamp string, and tracks which row the user
 * picked. setSubscribeTimeList stores the strings and builds the rows. Each row shows its time
 * formatted as month, day, hour and minute. A tap records the row's index in selectedTimeNum and
 * restyles every row, so exactly one row carries the selected background, colour and icon.
 */
package com.zalrevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrevex.R;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeTimeLayout extends LinearLayout {

    private List<String> mSubscribeTimeList = new ArrayList<>();
    /**
     * Rows in the same order as mSubscribeTimeList, so a list index is also the row's position.
     */
    private List<TextView> mTextViewList = new ArrayList<>();
    /**
     * Starts at 0, matching the first row that inintView highlights by default.
     */
    private int selectedTimeNum;

    public int getSelectedTimeNum() {
        return selectedTimeNum;
    }

    public SubscribeTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubscribeTimeList(List<String> subscribeTimeList){
        mSubscribeTimeList = subscribeTimeList;
        inintView();
    }

    private void inintView() {
        setOrientation(VERTICAL);
        for (int i = 0; i < mSubscribeTimeList.size(); i++) {
            TextView textView = new TextView(getContext());
            // times are given in seconds
            textView.setText(Utils.getDateToString(Long.parseLong(mSubscribeTimeList.get(i)) * 1000L, "MM月dd日 HH:mm"));
            textView.setHeight((int) getContext().getResources().getDimension(R.dimen.px56));
            textView.setPadding((int) getContext().getResources().getDimension(R.dimen.px10), 0,
                    (int) getContext().getResources().getDimension(R.dimen.px18), 0);
            textView.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.px18));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            mTextViewList.add(textView);
            addView(textView);
            // Runs after each row is added, so once the loop ends the first row is highlighted and
            // the rest are plain.
            setSelectedState(0);
            // Copies the loop index into a final local that the click listener can capture.
            final int postion = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postion == 0){
                        selectedTimeNum = postion;
                    }else {
                        selectedTimeNum = postion;
                    }
                    setSelectedState(postion);
                }
            });
        }
    }

    /**
     * Restyles every row: only the row at position gets the stroke background, theme text colour
     * and selected icon. A position outside the list leaves all rows unselected.
     */
    private void setSelectedState(int position){
        for (int i = 0; i < mTextViewList.size(); i++) {
            if (position == i) {
                mTextViewList.get(i).setBackground(getContext().getDrawable(R.drawable.btn_stroke));
                mTextViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.theme_text_color));
                mTextViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.subscribe_time_selected), null, null, null);
            } else {
                mTextViewList.get(i).setBackground(null);
                mTextViewList.get(i).setTextColor(getContext().getResources().getColor(R.color.subscribe_time_color));
                mTextViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.subscribe_time_not_select), null, null, null);
            }
        }
    }
}
