/*
 * Picks a province, a city and optionally an area from three chained wheels fed by the bundled
 * region tree, and reports the choice as "name,code" texts. Turning the province wheel reloads the
 * city wheel, which in turn reloads the area wheel, since WheelView.setViewAdapter resets to the
 * first item without firing a change. setAddress preselects a pair by matching those same texts,
 * and the OK button passes all three values to the listener before the dialog closes.
 */
package com.ixvovio.client.dailog.wheel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvovio.client.R;
import com.ixvovio.client.dailog.wheel.widget.adapters.ArrayWheelAdapter;
import com.ixvovio.client.dailog.wheel.widget.views.OnWheelChangedListener;
import com.ixvovio.client.dailog.wheel.widget.views.WheelView;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择：三个滚轮，数据来自 res/raw/region.json；每一级的值都是 "名称,代码"
 */
public class AddressPickerDialog extends Dialog implements View.OnClickListener {

    private final List<Region> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView areaWheel;
    private OnAddressCListener addressListener;

    public AddressPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_address_picker);
        getWindow().setGravity(Gravity.BOTTOM);
        // The window spans the full width at the bottom and wraps its height to the wheels.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gson fills each Region from the JSON keys name, code and list, matching the field names;
        // the whole tree is read once here and kept for the dialog's life.
        provinces = new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.region), StandardCharsets.UTF_8),
                new TypeToken<List<Region>>() {
                }.getType());
        provinceWheel = findViewById(R.id.address_picker_province);
        cityWheel = findViewById(R.id.address_picker_city);
        areaWheel = findViewById(R.id.address_picker_area);
        findViewById(R.id.address_picker_cancel).setOnClickListener(this);
        findViewById(R.id.address_picker_ok).setOnClickListener(this);
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(context, provinces.toArray()));
        // Fills the city and area wheels for the first province now; the listeners added below
        // only react to later changes.
        updateCities();
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateAreas();
            }
        });
    }

    /**
     * 初始选中的省和市，格式 "名称,代码"
     */
    public void setAddress(String province, String city) {
        // Order matters: moving the province fires updateCities, which replaces the city adapter,
        // so the city index must be looked up afterwards in the new province's children. An
        // unmatched text falls back to index 0, and the area always restarts at its first entry.
        provinceWheel.setCurrentItem(indexOf(provinces, province));
        cityWheel.setCurrentItem(indexOf(currentProvince().children(), city));
    }

    /**
     * 1：省、市、区三级；其它：只选省、市
     */
    public void setDialogMode(int mode) {
        // Only visibility changes; onClick still reports the area at the hidden wheel's current
        // item.
        areaWheel.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setAddresskListener(OnAddressCListener listener) {
        addressListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons end in dismiss; only OK with a listener set reports values.
        if (v.getId() == R.id.address_picker_ok && addressListener != null) {
            Region city = currentCity();
            // A province without cities or a city without areas yields null, which value turns
            // into an empty text, so the listener always gets three non-null strings.
            List<Region> areas = city == null ? new ArrayList<Region>() : city.children();
            Region area = areas.isEmpty() ? null : areas.get(areaWheel.getCurrentItem());
            addressListener.onClick(value(currentProvince()), value(city), value(area));
        }
        dismiss();
    }

    private Region currentProvince() {
        // Relies on the region list not being empty; the index stays within it because
        // setCurrentItem clamps.
        return provinces.get(provinceWheel.getCurrentItem());
    }

    private Region currentCity() {
        List<Region> cities = currentProvince().children();
        // Null when the province has no cities, which callers treat as no areas.
        return cities.isEmpty() ? null : cities.get(cityWheel.getCurrentItem());
    }

    private void updateCities() {
        // A new adapter puts the city wheel back on its first city without notifying listeners, so
        // updateAreas is called here to follow it.
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), currentProvince().children().toArray()));
        updateAreas();
    }

    private void updateAreas() {
        Region city = currentCity();
        List<Region> areas = city == null ? new ArrayList<Region>() : city.children();
        areaWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), areas.toArray()));
    }

    /**
     * Linear search by the full "name,code" text; a null or unmatched value gives 0, so the first
     * entry is chosen instead of failing.
     */
    private static int indexOf(List<Region> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (value(list.get(i)).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    private static String value(Region region) {
        // For a region named A with code 01 this gives "A,01"; null gives an empty text.
        return region == null ? "" : region.name + "," + region.code;
    }

    /**
     * 一个地区：名称、代码和下级地区
     */
    static class Region {
        String name;
        String code;
        /**
         * Child regions; null in the JSON for a leaf, which children() turns into a fresh empty
         * list.
         */
        List<Region> list;

        List<Region> children() {
            return list == null ? new ArrayList<Region>() : list;
        }

        @Override
        public String toString() {
            // Only the name, so the code stays out of any text built from the object.
            return name;
        }
    }

    public interface OnAddressCListener {
        /**
         * Receives three "name,code" texts, any of which may be empty when that level has no
         * entry.
         */
        void onClick(String province, String city, String area);
    }
}
