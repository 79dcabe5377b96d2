/*
 * Builds a city picker on shared lists. initView wires the views and listeners and settles
 * currentCity. initData then loads, filters and sorts allCityList, reads the saved recent names
 * and passes the letter keys to the side index, using the adapter made in initView.
 * TotalCityAdapter draws one or two header rows above the sorted cities, SearchCityAdapter shows
 * searchCityList while the search box has text, and RecentCityAdapter fills the header grid. Every
 * choice ends in returnCity, which saves the name as recent first. The location lookup runs on a
 * worker thread and updates currentCity on the main thread.
 */
package com.zalrevex.cityselect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.activity.BaseViewBindingActivity;
import com.zalrevex.databinding.ActivityCityselectBinding;
import com.zalrevex.databinding.CityListGridItemLayoutBinding;
import com.zalrevex.databinding.CityListItemLayoutBinding;
import com.zalrevex.databinding.OverlayBinding;
import com.zalrevex.databinding.RecentCityItemBinding;
import com.zalrevex.databinding.SelectCityLocationItemBinding;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 城市选择. The cities of allcity.json in pinyin order under their first letters, topped by the
 * current city and the recently chosen ones, with a letter index at the side and a search box that
 * matches names and pinyin. Choosing a city returns RESULT_OK with its name under "选中的城市"
 * and its code under "选中的城市code"; Back returns nothing.
 * The current city comes from the "locationCity" extra (ARouter callers; a name, or a code when the
 * caller has only that) or from "选中的城市" (plain intents). Without one, the location row offers
 * to look the city up from the device's last known position.
 */
@Route(path = "/cityselect/CitySelectActivity")
public class CitySelectActivity extends BaseViewBindingActivity<ActivityCityselectBinding> {

    /**
     * Keys of the result extras; KEY_SELECTED_CITY is also read from the incoming intent when no
     * locationCity was injected.
     */
    public static final String KEY_SELECTED_CITY = "选中的城市";
    public static final String KEY_SELECTED_CITY_CODE = "选中的城市code";
    /**
     * The preferences file and key under which the recent names are stored as a JSON array of
     * strings.
     */
    private static final String SP_NAME = "城市选择";
    private static final String SP_KEY_RECENT = "最近访问城市";
    /**
     * At most six names, which the three-column grid shows as two rows.
     */
    private static final int MAX_RECENT = 6;
    /**
     * Index key of the rows above the letters (current and recent cities).
     */
    private static final String KEY_TOP = "#";

    /**
     * View types must run from 0 to getViewTypeCount() - 1, so these three values match the count
     * of 3 returned there.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_RECENT = 1;
    private static final int TYPE_CITY = 2;

    /**
     * Package-private so CitySelectActivity$$ARouter$$Autowired, in this package, can assign it
     * directly from the "locationCity" extra; it keeps its old value when there are no extras or
     * no such key.
     */
    @Autowired()
    String locationCity;

    /**
     * Filled and sorted once in initData. Every TotalCityAdapter position after the headers maps
     * to an index here, and the lookups by name and code scan the list in this sorted order.
     */
    private final List<CityEntity> allCityList = new ArrayList<>();
    private final List<CityEntity> searchCityList = new ArrayList<>();
    /**
     * Loaded once in initData and not reloaded after saving, because the screen finishes right
     * after a save.
     */
    private final List<String> recentCityList = new ArrayList<>();
    /**
     * The name shown in the location row; it may be a name that is not in the list, such as an
     * unmatched located city.
     */
    private String currentCity;
    private TotalCityAdapter totalCityAdapter;
    private SearchCityAdapter searchCityAdapter;
    private TextView overlay;
    /**
     * Runs on the main looper so the overlay is hidden on the UI thread; hideOverlay is posted by
     * the letter index and removed in onDestroy.
     */
    private final Handler overlayHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideOverlay = () -> {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // An injected locationCity wins, and the plain-intent extra is used only when it is empty.
        // Both may be absent, which leaves the location row in its no-data state.
        currentCity = Utils.isEmpty(locationCity) ? getIntent().getStringExtra(KEY_SELECTED_CITY) : locationCity;

        viewBinding.backLayout.setOnClickListener(v -> finish());

        totalCityAdapter = new TotalCityAdapter();
        viewBinding.totalCityLv.setAdapter(totalCityAdapter);
        viewBinding.totalCityLv.setOnItemClickListener((parent, view, position, id) -> {
            // Header rows give null from getItem, so only city rows are passed to selectCity; the
            // location and recent rows handle their own clicks.
            if (totalCityAdapter.getItemViewType(position) == TYPE_CITY) {
                selectCity((CityEntity) totalCityAdapter.getItem(position));
            }
        });

        searchCityAdapter = new SearchCityAdapter();
        viewBinding.searchCityLv.setAdapter(searchCityAdapter);
        // Search rows have no headers, so the click position indexes searchCityList directly.
        viewBinding.searchCityLv.setOnItemClickListener((parent, view, position, id) ->
                selectCity(searchCityList.get(position)));
        viewBinding.searchCityLv.setVisibility(View.GONE);
        viewBinding.noSearchResultTv.setVisibility(View.GONE);
        viewBinding.searchLocateContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so text of only spaces counts as empty and brings the
                // full list back.
                searchCity(s.toString().trim());
            }
        });

        // Inflated without a parent and added to the window's decor view, so the letter bubble
        // floats centred over the whole screen rather than inside the list layout.
        OverlayBinding overlayBinding = OverlayBinding.inflate(getLayoutInflater(), null, false);
        overlay = overlayBinding.getRoot();
        overlay.setVisibility(View.GONE);
        // 80 dp in pixels, e.g. a density of 3.0 gives a 240 px square.
        int overlaySize = (int) (80 * getResources().getDisplayMetrics().density);
        ((ViewGroup) getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(overlaySize, overlaySize, Gravity.CENTER));

        viewBinding.totalCityLettersLv.setOnTouchingLetterChangedListener(letter -> {
            // A letter with no cities gives -1 and leaves the list where it is, but the bubble
            // still shows the letter.
            int position = totalCityAdapter.getPositionForKey(letter);
            if (position >= 0) {
                viewBinding.totalCityLv.setSelection(position);
            }
            overlay.setText(letter);
            overlay.setVisibility(View.VISIBLE);
            // Removing the pending hide before posting a new one keeps the bubble visible while
            // the finger moves, then hides it 800 ms after the last letter change.
            overlayHandler.removeCallbacks(hideOverlay);
            overlayHandler.postDelayed(hideOverlay, 800);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // If no JSON text comes back, allCityList stays empty and the list shows only its header
        // rows.
        String json = JsonReadUtil.getJsonStr(getApplicationContext(), "allcity.json");
        if (!Utils.isEmpty(json)) {
            List<CityEntity> list = JSONArray.parseArray(json, CityEntity.class);
            if (list != null) {
                for (CityEntity entity : list) {
                    // Entries with no name are dropped here, which is why searchCity and the
                    // lookups call getName() without null checks.
                    if (entity != null && !Utils.isEmpty(entity.getName())) {
                        allCityList.add(entity);
                    }
                }
            }
        }
        // Pinyin order, e.g. 鞍山 (anshan) before 北京 (beijing).
        Collections.sort(allCityList, (a, b) -> Utils.getString(a.getPinyin()).compareToIgnoreCase(Utils.getString(b.getPinyin())));
        // A caller that only has the city code gets the name shown.
        CityEntity byCode = findCityByCode(currentCity);
        // currentCity is replaced only when it equals a city code after trimming; a name matches
        // no code and stays as it is.
        if (byCode != null) {
            currentCity = byCode.getName();
        }
        // Must follow the loading of allCityList, because getRecentCities keeps only the names
        // that findCityByName can still match.
        recentCityList.addAll(getRecentCities());
        totalCityAdapter.notifyDataSetChanged();
        // The keys are taken after sorting, so the index letters come out in the same order as the
        // list groups.
        viewBinding.totalCityLettersLv.setLetters(totalCityAdapter.getKeys());
    }

    @Override
    protected void onDestroy() {
        // The pending hide is dropped and the overlay is detached from the decor view, where this
        // activity added it outside its own layout.
        overlayHandler.removeCallbacks(hideOverlay);
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        super.onDestroy();
    }

    /**
     * A city matches when its name contains the text or its pinyin starts with it, e.g. "bei" or
     * "京" find 北京. An empty text shows the full list again.
     */
    private void searchCity(String text) {
        if (Utils.isEmpty(text)) {
            viewBinding.searchCityLv.setVisibility(View.GONE);
            viewBinding.noSearchResultTv.setVisibility(View.GONE);
            viewBinding.totalCityLv.setVisibility(View.VISIBLE);
            viewBinding.totalCityLettersLv.setVisibility(View.VISIBLE);
            return;
        }
        // Lower-cased with Locale.ROOT so pinyin matching does not follow the device locale's case
        // rules; the name test uses the text as typed.
        String lower = text.toLowerCase(Locale.ROOT);
        searchCityList.clear();
        for (CityEntity entity : allCityList) {
            if (entity.getName().contains(text) || Utils.getString(entity.getPinyin()).toLowerCase(Locale.ROOT).startsWith(lower)) {
                searchCityList.add(entity);
            }
        }
        searchCityAdapter.notifyDataSetChanged();
        viewBinding.totalCityLv.setVisibility(View.GONE);
        viewBinding.totalCityLettersLv.setVisibility(View.GONE);
        // An empty result shows the no-result text instead of an empty list; the full list and the
        // index stay hidden either way.
        if (searchCityList.size() == 0) {
            viewBinding.searchCityLv.setVisibility(View.GONE);
            viewBinding.noSearchResultTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.searchCityLv.setVisibility(View.VISIBLE);
            viewBinding.noSearchResultTv.setVisibility(View.GONE);
        }
    }

    private void selectCity(CityEntity entity) {
        if (entity == null) {
            return;
        }
        returnCity(entity.getName(), entity.getCode());
    }

    private void returnCity(String name, String code) {
        // Saved before the result is set and the screen finishes, so the next visit lists this
        // city first.
        saveRecentCity(name);
        Intent intent = new Intent();
        intent.putExtra(KEY_SELECTED_CITY, name);
        intent.putExtra(KEY_SELECTED_CITY_CODE, Utils.getString(code));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A name that is not in the list (e.g. a located "北京市") is matched to the city it starts
     * with ("北京"); failing that it is returned as it is, without a code.
     */
    private void selectCityByName(String name) {
        // An empty name does nothing; the location row hides its name view in that case anyway.
        if (Utils.isEmpty(name)) {
            return;
        }
        CityEntity entity = findCityByName(name);
        if (entity == null) {
            returnCity(name, "");
        } else {
            selectCity(entity);
        }
    }

    private CityEntity findCityByName(String name) {
        if (Utils.isEmpty(name)) {
            return null;
        }
        // The exact pass runs first, so a city that is in the list is never matched to a shorter
        // name it starts with; the prefix pass returns the first such city in pinyin order.
        for (CityEntity entity : allCityList) {
            if (entity.getName().equals(name)) {
                return entity;
            }
        }
        for (CityEntity entity : allCityList) {
            if (name.startsWith(entity.getName())) {
                return entity;
            }
        }
        return null;
    }

    private CityEntity findCityByCode(String code) {
        if (Utils.isEmpty(code)) {
            return null;
        }
        for (CityEntity entity : allCityList) {
            // Only the caller's value is trimmed; the entity's code is compared as stored.
            if (code.trim().equals(entity.getCode())) {
                return entity;
            }
        }
        return null;
    }

    private List<String> getRecentCities() {
        List<String> list = new ArrayList<>();
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Stored as a JSON array of city names written by saveRecentCity.
        List<String> saved = JSONArray.parseArray(sp.getString(SP_KEY_RECENT, ""), String.class);
        // With no saved value the list is empty, and the recent row is then left out of the full
        // list.
        if (saved != null) {
            for (String name : saved) {
                // Only cities still in the list are offered.
                if (findCityByName(name) != null) {
                    // The name is kept as saved, even when it matched a list city only by prefix.
                    list.add(name);
                }
            }
        }
        return list;
    }

    /**
     * The chosen city goes to the front; the list keeps at most MAX_RECENT names without repeats.
     */
    private void saveRecentCity(String name) {
        // Reading through getRecentCities drops names that no longer match, so they are not
        // written back.
        List<String> list = getRecentCities();
        // Worked example: saved [A, B, C] and choosing B gives [B, A, C]. With six saved names and
        // a new one G, G goes first and the last, oldest name is cut.
        list.remove(name);
        list.add(0, name);
        while (list.size() > MAX_RECENT) {
            list.remove(list.size() - 1);
        }
        // apply writes the preferences asynchronously, so finishing right after does not wait for
        // the disk.
        getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(SP_KEY_RECENT, JSONArray.toJSONString(list)).apply();
    }

    /**
     * Asks for the location permission if needed, then names the city of the last known position.
     */
    private void requestLocationCity() {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermissions(permissions, new RequestPermissionCallBack() {
            @Override
            public void granted() {
                // The geocoder lookup can block, so it runs on a worker thread and the result is
                // applied on the main thread.
                new Thread(() -> {
                    String city = getLocationCity();
                    // currentCity and the location row are changed only on the main thread,
                    // because the adapter reads them while drawing.
                    runOnUiThread(() -> {
                        if (Utils.isEmpty(city)) {
                            ToastUtil.show(getApplicationContext(), "定位失败，请手动选择城市");
                            return;
                        }
                        CityEntity entity = findCityByName(city);
                        // A located name that matches the list is shown in its list form, e.g.
                        // "北京市" becomes "北京"; an unmatched name is shown as located.
                        currentCity = entity == null ? city : entity.getName();
                        totalCityAdapter.notifyDataSetChanged();
                    });
                }).start();
            }

            @Override
            public void denied() {
                ToastUtil.show(getApplicationContext(), "未获得定位权限，请手动选择城市");
            }

            @Override
            public void refused() {
                ToastUtil.show(getApplicationContext(), "未获得定位权限，请手动选择城市");
            }
        });
    }

    @SuppressWarnings("MissingPermission")
    private String getLocationCity() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location location = null;
        try {
            // getProviders(true) lists only enabled providers, and each gives only its cached last
            // fix, so no new location request is made.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // The most accurate of the providers' last fixes.
                if (last != null && (location == null || last.getAccuracy() < location.getAccuracy())) {
                    // A smaller accuracy value is a tighter radius, so e.g. a 20 m fix replaces a
                    // 500 m one.
                    location = last;
                }
            }
        } catch (SecurityException e) {
            // A missing permission at this point is treated as no location.
            return null;
        }
        if (location == null) {
            return null;
        }
        try {
            // At most one address is asked for, and its locality is returned as the city name.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0).getLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            // A failed lookup is logged and falls through to null, like an empty result.
            Utils.log("MyLog CitySelectActivity", "geocoder " + e.getMessage());
        }
        return null;
    }

    /**
     * First letter of a city's pinyin, upper case, e.g. "beijing" gives "B"; "#" when there is none.
     */
    private static String getKey(CityEntity entity) {
        String pinyin = Utils.getString(entity.getPinyin());
        // Pinyin that is empty or starts with a non-letter is grouped under "#", the key the index
        // maps to position 0.
        if (pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))) {
            return KEY_TOP;
        }
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /**
     * The full list: the current city row, the recent cities row (only when there are some), then
     * every city, each letter's first city showing the letter above it.
     */
    private class TotalCityAdapter extends BaseAdapter {

        private int headerCount() {
            // The location row is always present; the recent row is added only when recentCityList
            // has names.
            return recentCityList.size() > 0 ? 2 : 1;
        }

        @Override
        public int getCount() {
            return headerCount() + allCityList.size();
        }

        @Override
        public Object getItem(int position) {
            // Header positions give a negative index and so null; e.g. with two headers, position
            // 2 is allCityList's first city.
            int index = position - headerCount();
            return index >= 0 ? allCityList.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_LOCATION;
            }
            // Without recent names, position 1 is already the first city, so the type depends on
            // the recent list's current size.
            if (position == 1 && recentCityList.size() > 0) {
                return TYPE_RECENT;
            }
            return TYPE_CITY;
        }

        String[] getKeys() {
            List<String> keys = new ArrayList<>();
            // "#" always comes first, even when no city falls under it, so touching it scrolls to
            // the location row.
            keys.add(KEY_TOP);
            for (CityEntity entity : allCityList) {
                String key = getKey(entity);
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
            return keys.toArray(new String[0]);
        }

        int getPositionForKey(String key) {
            if (KEY_TOP.equals(key)) {
                return 0;
            }
            for (int i = 0; i < allCityList.size(); i++) {
                if (getKey(allCityList.get(i)).equals(key)) {
                    // Worked example: with recent names present there are 2 headers, so a first B
                    // city at index 3 is at position 5.
                    return i + headerCount();
                }
            }
            return -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (type == TYPE_LOCATION) {
                // Because getViewTypeCount reports three types, a recycled convertView comes from
                // a row of the same type, so binding it to this layout matches.
                SelectCityLocationItemBinding binding = convertView == null
                        ? SelectCityLocationItemBinding.inflate(inflater, parent, false)
                        : SelectCityLocationItemBinding.bind(convertView);
                binding.cityItemHintTv.setText("当前城市");
                if (Utils.isEmpty(currentCity)) {
                    binding.curCityNameTv.setVisibility(View.GONE);
                    binding.curCityNoDataLl.setVisibility(View.VISIBLE);
                } else {
                    binding.curCityNameTv.setVisibility(View.VISIBLE);
                    binding.curCityNoDataLl.setVisibility(View.GONE);
                    binding.curCityNameTv.setText(currentCity);
                }
                // The listeners read currentCity when clicked, so a city located later is the one
                // returned.
                binding.curCityNameTv.setOnClickListener(v -> selectCityByName(currentCity));
                binding.curCityReGetLocationTv.setOnClickListener(v -> requestLocationCity());
                return binding.getRoot();
            } else if (type == TYPE_RECENT) {
                RecentCityItemBinding binding = convertView == null
                        ? RecentCityItemBinding.inflate(inflater, parent, false)
                        : RecentCityItemBinding.bind(convertView);
                binding.recentCityGv.setNumColumns(3);
                // A new grid adapter on each bind reads recentCityList directly, so it shows the
                // names held at drawing time.
                binding.recentCityGv.setAdapter(new RecentCityAdapter());
                binding.recentCityGv.setOnItemClickListener((gridParent, view, gridPosition, id) ->
                        selectCityByName(recentCityList.get(gridPosition)));
                return binding.getRoot();
            } else {
                CityListItemLayoutBinding binding = convertView == null
                        ? CityListItemLayoutBinding.inflate(inflater, parent, false)
                        : CityListItemLayoutBinding.bind(convertView);
                int index = position - headerCount();
                CityEntity entity = allCityList.get(index);
                String key = getKey(entity);
                // The letter heads the first city of its group only.
                boolean isFirstOfKey = index == 0 || !getKey(allCityList.get(index - 1)).equals(key);
                // Worked example: for cities keyed A, A, B, only the first A and the B show their
                // letter.
                binding.cityKeyTv.setVisibility(isFirstOfKey ? View.VISIBLE : View.GONE);
                binding.cityKeyTv.setText(key);
                binding.cityNameTv.setText(entity.getName());
                return binding.getRoot();
            }
        }
    }

    /**
     * Items are the stored names; clicks are handled by the listener set in TotalCityAdapter,
     * which resolves them through selectCityByName.
     */
    private class RecentCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return recentCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return recentCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityListGridItemLayoutBinding binding = convertView == null
                    ? CityListGridItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : CityListGridItemLayoutBinding.bind(convertView);
            binding.cityListGridItemNameTv.setText(recentCityList.get(position));
            return binding.getRoot();
        }
    }

    /**
     * Search results: the city names only, without letter heads.
     */
    private class SearchCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return searchCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return searchCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityListItemLayoutBinding binding = convertView == null
                    ? CityListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : CityListItemLayoutBinding.bind(convertView);
            // Search rows reuse the full list's row layout, so the letter view is hidden
            // explicitly.
            binding.cityKeyTv.setVisibility(View.GONE);
            binding.cityNameTv.setText(searchCityList.get(position).getName());
            return binding.getRoot();
        }
    }
}
