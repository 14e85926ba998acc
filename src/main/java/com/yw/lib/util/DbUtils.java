/*
 * Builds and runs a create-table-if-not-exists statement. Each ContentValues key becomes a column
 * name and its value the column's type text, and an optional table constraint follows the columns.
 */
package com.yw.lib.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class DbUtils {
    public static void createTable(SQLiteDatabase db, String tableName, ContentValues values, String constraint) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("create table if not exists ");
            sb.append(tableName);
            sb.append("(");
            Set<Map.Entry<String, Object>> entrys = values.valueSet();
            for (Map.Entry<String, Object> entry : entrys) {
                sb.append(entry.getKey());
                sb.append(' ');
                sb.append(entry.getValue());
                sb.append(',');
            }
            if (!TextUtils.isEmpty(constraint)) {
                sb.append(constraint);
                sb.append(',');
            }
            // Cuts the trailing comma; e.g. columns id integer and name text with constraint
            // unique(name) give create table if not exists t(id integer,name text,unique(name));.
            String sql = sb.substring(0, sb.length() - 1) + ");";
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
