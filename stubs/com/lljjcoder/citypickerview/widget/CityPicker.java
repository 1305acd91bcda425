// Stand-in for com.lljjcoder.citypickerview.widget.CityPicker (CityPickerView 1.x/2.x): a bottom
// dialog with a title bar (取消 / title / 确定) and three lists, province, city and district; 确定
// reports province, city, district and the district's division code.
// The library ships the whole division table of China; this stand-in carries a sample of it
// (GB/T 2260 codes).
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its dialog on the first show and reuses it after that. The three lists are refilled from
 * the DIVISIONS table after every click: a province click resets city and district to their first
 * entries, and a city click resets the district. When only province and city are shown, confirming
 * still reads the current district entry but reports its code with the last two digits replaced by
 * 00. For example, 天河区:440106 under 广州市 gives "4401" + "00" = 440100, with "" as the district
 * name.
 */
public class CityPicker {
    /** One province a line: "province|city=district:code,district:code;city=...". */
    private static final String[] DIVISIONS = {
            "北京市|北京市=东城区:110101,西城区:110102,朝阳区:110105,海淀区:110108",
            "天津市|天津市=和平区:120101,河西区:120103,南开区:120104",
            "上海市|上海市=黄浦区:310101,徐汇区:310104,浦东新区:310115",
            "重庆市|重庆市=渝中区:500103,江北区:500105,沙坪坝区:500106",
            "广东省|广州市=越秀区:440104,天河区:440106,白云区:440111;深圳市=罗湖区:440303,福田区:440304,南山区:440305",
            "浙江省|杭州市=上城区:330102,拱墅区:330105,西湖区:330106;宁波市=海曙区:330203,江北区:330205",
            "江苏省|南京市=玄武区:320102,秦淮区:320104,鼓楼区:320106;苏州市=吴中区:320506,姑苏区:320508",
    };

    private final Builder builder;
    private Dialog dialog;
    private OnCityItemClickListener listener;
    private ListView provinceList, cityList, districtList;
    private int province, city, district;

    public interface OnCityItemClickListener {
        /** province, city, district ("" when only province and city are shown), division code. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Context context = builder.context;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = barText(context, "取消", builder.cancelTextColor, false);
        TextView title = barText(context, builder.title, builder.titleTextColor, true);
        TextView confirm = barText(context, "确定", builder.confirmTextColor, false);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        provinceList = column(context, lists);
        cityList = column(context, lists);
        districtList = column(context, lists);
        districtList.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        int rowHeight = rowHeight(context);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * builder.visibleItemsCount));

        province = Math.max(0, indexOf(names(provinces()), builder.province));
        city = Math.max(0, indexOf(names(cities(province)), builder.city));
        district = Math.max(0, indexOf(names(districts(province, city)), builder.district));
        provinceList.setOnItemClickListener((p, v, position, id) -> {
            province = position;
            city = 0;
            district = 0;
            refresh();
        });
        cityList.setOnItemClickListener((p, v, position, id) -> {
            city = position;
            district = 0;
            refresh();
        });
        districtList.setOnItemClickListener((p, v, position, id) -> {
            district = position;
            refresh();
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel(); else hide();
        });
        confirm.setOnClickListener(v -> confirm());
        d.setOnCancelListener(x -> {
            if (listener != null) listener.onCancel();
        });
        refresh();

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private void confirm() {
        String[] d = districts(province, city).get(district).split(":");
        boolean cityOnly = builder.onlyShowProvinceAndCity;
        String code = cityOnly ? d[1].substring(0, 4) + "00" : d[1];
        if (listener != null) {
            listener.onSelected(names(provinces()).get(province), names(cities(province)).get(city), cityOnly ? "" : d[0], code);
        } else {
            hide();
        }
    }

    private void refresh() {
        fill(provinceList, names(provinces()), province);
        fill(cityList, names(cities(province)), city);
        fill(districtList, names(districts(province, city)), district);
    }

    private void fill(ListView list, List<String> items, int selected) {
        list.setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
                row.setTextColor(builder.textColor);
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, builder.itemPadding, 0, builder.itemPadding);
                row.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
                row.setBackgroundColor(position == selected ? 0x14000000 : Color.TRANSPARENT);
                return row;
            }
        });
        list.setSelection(selected);
    }

    private TextView barText(Context context, String text, String color, boolean centered) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(centered ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        int pad = rowHeight(context) / 3;
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static ListView column(Context context, LinearLayout parent) {
        ListView list = new ListView(context);
        list.setVerticalScrollBarEnabled(false);
        parent.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    private int rowHeight(Context context) {
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        return Math.round(builder.textSize * sp * 1.4f) + 2 * builder.itemPadding;
    }

    private static List<String> provinces() {
        List<String> result = new ArrayList<>();
        for (String line : DIVISIONS) result.add(line.substring(0, line.indexOf('|')));
        return result;
    }

    /** "city=districts" entries of a province. */
    private static List<String> cities(int province) {
        List<String> result = new ArrayList<>();
        String line = DIVISIONS[province];
        for (String c : line.substring(line.indexOf('|') + 1).split(";")) result.add(c);
        return result;
    }

    /** "district:code" entries of a city. */
    private static List<String> districts(int province, int city) {
        String c = cities(province).get(city);
        List<String> result = new ArrayList<>();
        for (String d : c.substring(c.indexOf('=') + 1).split(",")) result.add(d);
        return result;
    }

    private static List<String> names(List<String> entries) {
        List<String> result = new ArrayList<>();
        for (String e : entries) result.add(e.split("[=:]")[0]);
        return result;
    }

    private static int indexOf(List<String> names, String name) {
        return name == null ? -1 : names.indexOf(name);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province, city, district;
        private int textColor = Color.BLACK;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) { this.textSize = textSize; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder titleBackgroundColor(String color) { titleBackgroundColor = color; return this; }

        public Builder titleTextColor(String color) { titleTextColor = color; return this; }

        public Builder confirTextColor(String color) { confirmTextColor = color; return this; }

        public Builder cancelTextColor(String color) { cancelTextColor = color; return this; }

        /** The province shown selected at first (the first one when it is not in the table). */
        public Builder province(String province) { this.province = province; return this; }

        public Builder city(String city) { this.city = city; return this; }

        public Builder district(String district) { this.district = district; return this; }

        public Builder textColor(int textColor) { this.textColor = textColor; return this; }

        /** The library's wheels could wrap around; these lists have ends. */
        public Builder provinceCyclic(boolean cyclic) { return this; }

        public Builder cityCyclic(boolean cyclic) { return this; }

        public Builder districtCyclic(boolean cyclic) { return this; }

        public Builder visibleItemsCount(int count) { visibleItemsCount = count; return this; }

        /** Vertical padding of each row, in pixels. */
        public Builder itemPadding(int padding) { itemPadding = padding; return this; }

        public Builder onlyShowProvinceAndCity(boolean only) { onlyShowProvinceAndCity = only; return this; }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
