/*
 * A three-level province, city and area picker fed from the asset city.json. initView loads and
 * parses the file into a province list, a city list per province name and an area list per city
 * name. It then fills the three wheels and makes the preset names valid. Turning a wheel cascades:
 * a new province reloads the city and area wheels, and a new city reloads the area wheel, each
 * reset to its first entry. Confirm sends the three current names to the listener, and any click
 * closes the dialog. showCityPicker stores the preset names before calling show().
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.view.widge.WheelPicker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市选择窗口
 */
public class CityPickerDialog extends BaseAnimDialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    /**
     * May be null; onClick checks it before reporting.
     */
    protected OnCitySelectedListener listener;
    /**
     * json 数据
     */
    private JSONObject cityJson;
    private List<String> provinces;
    /**
     * Keyed by city name alone, so two cities of the same name in different provinces share one
     * entry, and the later one in file order wins.
     */
    private Map<String, List<String>> cityMap = new HashMap<>();
    private Map<String, List<String>> areaMap = new HashMap<>();

    private WheelPicker provincePicker;
    private WheelPicker cityPicker;
    private WheelPicker areaPicker;
    /**
     * These start as empty strings but hold the names passed to showCityPicker, which may be null.
     * A name not found in the data is replaced in initView.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedArea = "";

    protected CityPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_city_choose, null);
    }

    @Override
    protected void initView(View view) {
        // Must run before parseCityData, which reads the JSON this stores.
        loadCityData();
        TextView sureView = (TextView) view.findViewById(R.id.tvSure);
        TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);
        provincePicker = (WheelPicker) view.findViewById(R.id.wpProvince);
        cityPicker = (WheelPicker) view.findViewById(R.id.wpCity);
        areaPicker = (WheelPicker) view.findViewById(R.id.wpArea);

        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        provincePicker.setOnItemSelectedListener(this);
        cityPicker.setOnItemSelectedListener(this);
        areaPicker.setOnItemSelectedListener(this);

        parseCityData();
        provincePicker.setData(provinces);
        provincePicker.setSelectedItemData(selectedProvince);
        // With no preset province, or one the file lacks, the first province in the file becomes
        // the selection, as the wheel shows. A preset city and area stay selected the same way.
        if (!provinces.contains(selectedProvince)) {
            selectedProvince = provinces.get(0);
        }

        // A province whose entry had no "c" array has no cityMap entry.
        if (cityMap.get(selectedProvince) != null) {
            cityPicker.setData(cityMap.get(selectedProvince));
            cityPicker.setSelectedItemData(selectedCity);
            if (!cityMap.get(selectedProvince).contains(selectedCity)) {
                selectedCity = cityMap.get(selectedProvince).get(0);
            }
        } else {
            // A province without cities, as when it is picked.
            selectProvince(selectedProvince);
        }

        // When selectProvince ran above, the area wheel is already set. Here selectedCity is ""
        // with no areaMap entry, so this block is skipped.
        if (areaMap.get(selectedCity) != null) {
            areaPicker.setData(areaMap.get(selectedCity));
            areaPicker.setSelectedItemData(selectedArea);
            if (!areaMap.get(selectedCity).contains(selectedArea)) {
                selectedArea = areaMap.get(selectedCity).get(0);
            }
        }
    }

    /**
     * 显示窗口
     */
    public static CityPickerDialog showCityPicker(Context context, String province, String city, String area, OnCitySelectedListener listener) {
        // Presets are assigned after construction and before show(); a cancel, an outside touch or
        // the back key close without reporting.
        CityPickerDialog dialog = new CityPickerDialog(context);
        dialog.listener = listener;
        dialog.selectedProvince = province;
        dialog.selectedCity = city;
        dialog.selectedArea = area;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button reports a choice. Cancel falls through to dismiss alone.
        switch (view.getId()) {
            case R.id.tvSure:
                if (listener != null) {
                    listener.onCitySelected(selectedProvince, selectedCity, selectedArea);
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == provincePicker) {
            selectProvince(data.toString());
        } else if (picker == cityPicker) {
            selectCity(data.toString());
        } else if (picker == areaPicker) {
            selectedArea = data.toString();
        }
    }

    /**
     * 选择省份
     */
    private void selectProvince(String province) {
        // A province without cities gets a one-entry list holding "", so the city wheel is never
        // empty and the city becomes "". E.g. a province with cities [A, B] puts the wheel on A
        // and calls selectCity("A").
        this.selectedProvince = province;
        List<String> data = cityMap.get(this.selectedProvince);
        if (data == null) {
            data = new ArrayList<>();
            data.add("");
        }
        cityPicker.setData(data);
        cityPicker.setSelectedItemPosition(0);
        selectCity(data.get(0));
    }

    /**
     * 选择城市
     */
    private void selectCity(String city) {
        // Same rule for areas: a city with areas [P, Q] sets the wheel to P and selectedArea to P;
        // a city without areas gives "".
        this.selectedCity = city;

        List<String> data = areaMap.get(this.selectedCity);
        if (data == null) {
            data = new ArrayList<>();
            data.add("");
        }
        areaPicker.setData(data);
        areaPicker.setSelectedItemPosition(0);
        selectedArea = data.get(0);
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        try {
            // Reads the whole asset in chunks the size of available(), decoding each chunk as
            // UTF-8 and appending it.
            StringBuffer jsonString = new StringBuffer();
            InputStream in = context.getAssets().open("city.json");
            byte[] buffer = new byte[in.available()];
            int length;
            while ((length = in.read(buffer)) != -1) {
                jsonString.append(new String(buffer, 0, length, "UTF-8"));
            }
            in.close();
            cityJson = new JSONObject(jsonString.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析json数据
     */
    private void parseCityData() {
        try {
            // Expected shape: {"citylist":[{"p":province,"c":[{"n":city,"a":[{"s":area}]}]}]}.
            JSONArray jsons = cityJson.getJSONArray("citylist");
            provinces = new ArrayList<String>();
            for (int i = 0; i < jsons.length(); i++) {
                JSONObject proJson = jsons.getJSONObject(i);

                String pro = proJson.getString("p");
                provinces.add(pro);

                JSONArray cityArray;
                // A province without a "c" array stays in the province list but gets no cityMap
                // entry.
                try {
                    cityArray = proJson.getJSONArray("c");
                } catch (Exception e) {
                    continue;
                }

                List<String> cityList = new ArrayList<String>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject ciryJson = cityArray.getJSONObject(j);

                    String city = ciryJson.getString("n");
                    cityList.add(city);

                    JSONArray areaArray;
                    // A city without an "a" array stays in its province's city list but gets no
                    // areaMap entry.
                    try {
                        areaArray = ciryJson.getJSONArray("a");
                    } catch (Exception e) {
                        continue;
                    }

                    List<String> areaList = new ArrayList<String>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        JSONObject areaJson = areaArray.getJSONObject(k);

                        String area = areaJson.getString("s");
                        areaList.add(area);
                    }

                    areaMap.put(city, areaList);
                }
                cityMap.put(pro, cityList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The parsed tree is not needed once the lists and maps hold the names.
        cityJson = null;
    }

    /**
     * Gets the names current at confirm. City or area is "" when the data has none for the chosen
     * province or city.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String province, String city, String area);
    }
}
