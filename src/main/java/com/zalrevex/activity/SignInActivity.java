/*
 * Signs the user in for the day as soon as the screen loads, then shows the result: the streak
 * text, seven round markers, a grid calendar of the current month with signed days highlighted,
 * and the user's avatar, name and points. The sign response fills signDateList, which the inner
 * CalendarAdapter reads directly when it binds each cell, so the list is refilled before
 * notifyDataSetChanged. After a sign response with code 200 the user info is fetched again, and
 * showUserInfo then shows the points balance that includes anything just earned.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.databinding.ActivityEverysigninBinding;
import com.zalrevex.databinding.ItemCalendarBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.InterfaceClass;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 每日签到：打开即签到，显示连续签到天数（7 天一轮）、本月签到日历和积分
 */
@Route(path = "/activity/SignInActivity")
public class SignInActivity extends BaseViewBindingActivity<ActivityEverysigninBinding> {

    /**
     * Router-injected heading; when it is empty, initView uses the default sign-in title instead.
     */
    @Autowired()
    String title;

    /**
     * Holds dates in the yyyy-MM-dd form. CalendarAdapter matches each day cell against it, and
     * each sign response replaces its whole content.
     */
    private final List<String> signDateList = new ArrayList<>();
    private CalendarAdapter calendarAdapter;

    @Override
    protected void initView() {
        super.initView();
        if (Utils.isEmpty(title)) {
            viewBinding.titleBar.setTitle("每日签到");
        } else {
            viewBinding.titleBar.setTitle(title);
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, so March shows as 03 after the year.
        viewBinding.dayTV.setText(String.format(Locale.getDefault(), "%d年%02d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        viewBinding.dayRv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 7));
        calendarAdapter = new CalendarAdapter(getApplicationContext());
        viewBinding.dayRv.setAdapter(calendarAdapter);
        // No round markers are lit until the server reports the streak.
        showSignDays(0);

        //积分明细
        viewBinding.more.setOnClickListener(v -> ARouter.getInstance().build("/activity/IntegralActivity ").withString("typeView", "积分").navigation());
        //积分商城
        GlideLoadUtils.load(getApplicationContext(), InterfaceClass.SHOPMALL_ICON, viewBinding.shopMallIcon, GlideLoadUtils.PLACEHOLDER_LIST);
        viewBinding.titleShopMall.setText("积分商城");
        viewBinding.shopMallIcon.setOnClickListener(v -> ARouter.getInstance().build("/activity/ShoppingMallActivity").withString("title", "积分商城").navigation());
        viewBinding.titleShopMall.setOnClickListener(v -> ARouter.getInstance().build("/activity/ShoppingMallActivity").withString("title", "积分商城").navigation());
        // Shows the cached user at once; the same fields are filled again once the refreshed user
        // info arrives after signing.
        showUserInfo();
    }

    @Override
    protected void initData() {
        super.initData();
        // Opening the screen is itself the sign action; the response tells whether today was newly
        // recorded.
        signIn();
    }

    private void showUserInfo() {
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        if (appUserEntity == null) {
            return;
        }
        GlideLoadUtils.load(getApplicationContext(), appUserEntity.getHeadImgUrl(), viewBinding.headIcon, GlideLoadUtils.PLACEHOLDER_HEAD);
        viewBinding.myName.setText(Utils.getNickname(appUserEntity.getNickname()));
        // A null or empty points value shows as 0.
        viewBinding.integralCount.setText(Utils.isEmpty(appUserEntity.getIntegral()) ? "0" : appUserEntity.getIntegral());
    }

    /**
     * 签到。data：signDays（连续签到天数，含今天）、integral（本次获得的积分，0 表示今天已签过）、
     * signDateList（本月已签到的日期 yyyy-MM-dd）
     */
    private void signIn() {
        showLoadingDialog();
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/mine/usersignrecord/sign", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                // The response can arrive after the screen has closed; views are left alone then.
                if (isFinishing()) return;
                dismissLoadingDialog();
                // With any code other than "200", the screen keeps its initial state of a zero
                // streak and an empty calendar.
                if (!Utils.getString(code).equals("200")) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject == null) {
                    return;
                }
                int signDays = jsonObject.getIntValue("signDays");
                int integral = jsonObject.getIntValue("integral");
                showSignDays(signDays);
                // An integral of 0 means today was already recorded, so the message differs from a
                // fresh sign.
                if (integral > 0) {
                    viewBinding.contentSignin.setText(String.format("签到成功，获得%s积分", integral));
                } else {
                    viewBinding.contentSignin.setText("今日已签到");
                }
                // A missing signDateList parses to null and leaves the calendar with no
                // highlighted days instead of old dates.
                List<String> list = JSONArray.parseArray(jsonObject.getString("signDateList"), String.class);
                signDateList.clear();
                if (list != null) {
                    signDateList.addAll(list);
                }
                calendarAdapter.notifyDataSetChanged();
                // The new points balance comes with the user info.
                NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
                    @Override
                    public void onResult() {
                        // This second request can also finish after the screen has closed, so it
                        // is checked again.
                        if (!isFinishing()) {
                            showUserInfo();
                        }
                    }
                });
            }
        });
    }

    /**
     * Days 1..7 of the current round are marked; a full round (7, 14...) marks all seven.
     */
    private void showSignDays(int signDays) {
        viewBinding.daySignin.setText(String.format("已连续签到%s天", signDays));
        // Maps the streak onto a 7-day round. For example, 9 days gives (9-1)%7+1 = 2 markers and
        // 14 gives 13%7+1 = 7, so a completed round stays fully lit instead of dropping to 0; zero
        // or negative lights none.
        int signedInRound = signDays <= 0 ? 0 : (signDays - 1) % 7 + 1;
        ImageView[] days = {viewBinding.signnin1, viewBinding.signnin2, viewBinding.signnin3, viewBinding.signnin4,
                viewBinding.signnin5, viewBinding.signnin6, viewBinding.signnin7};
        for (int i = 0; i < days.length; i++) {
            // Markers before the count show as selected and the rest as unselected.
            days[i].setImageResource(i < signedInRound ? R.mipmap.xuan_zhong : R.mipmap.wei_xuan);
        }
    }

    /**
     * This month's calendar, one row per week starting on Sunday; signed days are highlighted.
     */
    private class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context mContext;
        /**
         * Number of blank cells before the 1st, equal to that day's weekday counted from Sunday.
         */
        private final int firstDayOffset;
        private final int dayCount;
        private final String monthPrefix;

        CalendarAdapter(Context context) {
            mContext = context;
            Calendar calendar = Calendar.getInstance();
            // The month is taken once here, so the grid keeps showing the month in which the
            // adapter was built.
            dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Produces the year, a zero-padded month and a trailing dash; adding a two-digit day
            // gives the same yyyy-MM-dd text the server sends.
            monthPrefix = String.format(Locale.getDefault(), "%d-%02d-", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on a Wednesday
            // (4) gets an offset of 3.
            firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemCalendarBinding binding = ((ViewHolder) holder).binding;
            // With an offset of 3, positions 0 to 2 give a day of 0 or less (blank), and position
            // 3 gives day 1.
            int day = position - firstDayOffset + 1;
            if (day < 1) {
                // Blank cells before the 1st.
                binding.todayTv.setText("");
                // Clears any highlight a recycled holder may still carry.
                binding.layoutCalendar.setBackground(null);
                return;
            }
            binding.todayTv.setText(String.valueOf(day));
            // Day 5 becomes the prefix plus "05", and only an exact string match in the list
            // counts as signed.
            boolean isSigned = signDateList.contains(monthPrefix + String.format(Locale.getDefault(), "%02d", day));
            if (isSigned) {
                binding.layoutCalendar.setBackgroundResource(R.drawable.shape8_theme_color);
                binding.todayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                // Both branches set background and text color so a recycled cell never keeps the
                // previous day's look.
                binding.layoutCalendar.setBackground(null);
                binding.todayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
            }
        }

        @Override
        public int getItemCount() {
            // Blank lead cells plus one cell per day, e.g. 3 + 31 = 34, with no blanks after the
            // last day.
            return firstDayOffset + dayCount;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ItemCalendarBinding binding;

            ViewHolder(ItemCalendarBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
