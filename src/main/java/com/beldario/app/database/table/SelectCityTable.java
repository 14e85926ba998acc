/*
 * Stores a single selected city in t_select_city_info under record_id 1 and copies it to and from
 * a SelectCityBean. The primary key on record_id and the fixed id keep the table to at most one
 * row. Saving queries that row first and then updates or inserts.
 */
package com.beldario.app.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yw.lib.db.BaseTable;
import com.yw.lib.util.DbUtils;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;

/**
 * 选择城市表
 */
public class SelectCityTable extends BaseTable {

    @Override
    public String getTableName() {
        return "t_select_city_info";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("record_id", "text");
        values.put("city", "text");
        values.put("city_code", "text");
        values.put("citt_ad_code", "text");

        DbUtils.createTable(db, "t_select_city_info", values, "primary key(record_id)");
    }

    /**
     * 加载选择的城市
     */
    public void loadSelectCity(SelectCityBean selectCityBean) {
        execute(() -> {
            String where = "record_id = 1";
            Cursor cursor = database.query("t_select_city_info", null, where, null, null, null, null);
            // When no city has been saved yet, the bean keeps whatever name and codes it already
            // had.
            if (cursor.moveToNext()) {
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String cityCode = cursor.getString(cursor.getColumnIndex("city_code"));
                String cittAdCode = cursor.getString(cursor.getColumnIndex("citt_ad_code"));
                selectCityBean.name = city;
                selectCityBean.citycode = cityCode;
                selectCityBean.adcode = cittAdCode;
            }
            cursor.close();
        });
    }

    /**
     * 保存选择的城市
     */
    public void saveSelectCity(SelectCityBean selectCityBean) {
        // A null bean returns before execute is called, so nothing is written.
        if (selectCityBean == null) return;
        execute(() -> {
            String where = "record_id = 1";
            Cursor cursor = database.query("t_select_city_info", null, where, null, null, null, null);
            ContentValues values = new ContentValues();
            // The fixed record_id of 1 matches the where clause above, so the first save inserts
            // and every later save updates the same row.
            values.put("record_id", 1);
            values.put("city", selectCityBean.name);
            values.put("city_code", selectCityBean.citycode);
            values.put("citt_ad_code", selectCityBean.adcode);
            if (cursor.getCount() > 0) {
                database.update("t_select_city_info", values, "record_id = 1", null);
            } else {
                database.insert("t_select_city_info", null, values);
            }
            cursor.close();
        });
    }
}
