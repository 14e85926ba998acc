/*
 * Caches a name, type and head image URL for each target id in t_users_info, for
 * ConversationBean.EntityBean objects. Loading looks up the bean's target id and overwrites the
 * bean's fields from the stored row. Saving queries the same id and then updates a matching row or
 * inserts a new one. The table declares no primary key; the query-then-write step in saveUserInfo
 * is what keeps one row per target id.
 */
package com.beldario.app.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yw.lib.db.BaseTable;
import com.yw.lib.util.DbUtils;
import com.beldario.app.ui.web.model.ConversationBean;

/**
 * 用户数据
 */
public class UsersInfoTable extends BaseTable {

    @Override
    public String getTableName() {
        return "t_users_info";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("target_id", "text");
        values.put("target_type", "integer");
        values.put("target_name", "text");
        values.put("target_head_url", "text");

        DbUtils.createTable(db, "t_users_info", values, null);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(ConversationBean.EntityBean userInfo) {
        execute(() -> {
            String where = "target_id = ?";
            // String.valueOf lets a target id of any type be used as the query argument; a null id
            // becomes the text "null".
            String[] whereArgs = new String[]{String.valueOf(userInfo.getTargetId())};
            Cursor cursor = database.query("t_users_info", null, where, whereArgs, null, null, null);
            // Only the first matching row is read; with no match, the bean keeps its own values.
            if (cursor.moveToNext()) {
                String target_id = cursor.getString(cursor.getColumnIndex("target_id"));
                String target_name = cursor.getString(cursor.getColumnIndex("target_name"));
                String target_head_url = cursor.getString(cursor.getColumnIndex("target_head_url"));
                int target_type = cursor.getInt(cursor.getColumnIndex("target_type"));
                userInfo.setPortraitUri(target_head_url);
                // targetId is set back from the row, which matches the id the lookup used.
                userInfo.setTargetId(target_id);
                userInfo.setTitle(target_name);
                userInfo.setType(target_type);
            }
            cursor.close();
        });
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(ConversationBean.EntityBean userInfo) {
        execute(() -> {
            String where = "target_id = ?";
            String[] whereArgs = new String[]{String.valueOf(userInfo.getTargetId())};
            Cursor cursor = database.query("t_users_info", null, where, whereArgs, null, null, null);
            ContentValues values = new ContentValues();
            values.put("target_id", userInfo.getTargetId());
            values.put("target_type", userInfo.getType());
            values.put("target_name", userInfo.getTitle());
            values.put("target_head_url", userInfo.getPortraitUri());
            // Saving target "42" inserts a row the first time and updates it on later calls; if
            // duplicate rows already exist, the update changes every row with that id.
            if (cursor.getCount() > 0) {
                database.update("t_users_info", values, where, whereArgs);
            } else {
                database.insert("t_users_info", null, values);
            }
            cursor.close();
        });
    }
}
