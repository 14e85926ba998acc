/*
 * Keeps one row per account in t_common_info with its type and a login flag, so an account can be
 * marked logged in or logged out and the logged-in one read back. Each method does its work inside
 * execute on the inherited database field. Each method fills in or reads the caller's AccountInfo
 * and returns nothing. Writes query the account first and let the row count choose between update
 * and insert.
 */
package com.beldario.app.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yw.lib.db.BaseTable;
import com.yw.lib.util.DbUtils;
import com.beldario.app.database.bean.AccountInfo;

/**
 * 通用信息
 */
public class CommonInfoTable extends BaseTable {

    @Override
    public String getTableName() {
        return "t_common_info";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        // Column names map to SQL type strings; the flag column is spelled account_statu, and
        // every query below must use that spelling.
        values.put("account", "text");
        values.put("account_type", "integer");
        values.put("account_statu", "integer");

        DbUtils.createTable(db, "t_common_info", values, null);
    }

    /**
     * 更新已有账号，并标记为退出状态
     */
    public void updateAccount(AccountInfo accountInfo) {
        execute(() -> {
            String where = "account = ?";
            // String.valueOf turns a null account into the text "null", so the lookup then matches
            // only a row holding that text.
            String[] whereArgs = new String[]{String.valueOf(accountInfo.account)};
            Cursor cursor = database.query("t_common_info", null, where, whereArgs, null, null, null);
            ContentValues values = new ContentValues();
            values.put("account", accountInfo.account);
            values.put("account_type", accountInfo.accountType);
            values.put("account_statu", 0);
            // Only an existing row is changed; an account that was never saved is not inserted, so
            // logging it out leaves the table as it was.
            if (cursor.getCount() > 0) {
                database.update("t_common_info", values, where, whereArgs);
            }
            cursor.close();
        });
    }

    /**
     * 加载登录账号
     */
    public void loadLoggedInAccount(AccountInfo account) {
        execute(() -> {
            String where = "account_statu = 1";
            Cursor cursor = database.query("t_common_info", null, where, null, null, null, null);
            // If several rows carry status 1, only the first row the query returns is used; with
            // none, the passed object is left untouched.
            if (cursor.moveToFirst()) {
                int accountType = cursor.getInt(cursor.getColumnIndex("account_type"));
                String accountStr = cursor.getString(cursor.getColumnIndex("account"));
                if (account != null) {
                    account.account = accountStr;
                    account.accountType = accountType;
                    account.status = 1;
                }
            }
            cursor.close();
        });
    }

    /**
     * 保存登录账号
     */
    public void saveLoggedInAccount(AccountInfo accountInfo) {
        execute(() -> {
            String where = "account = ?";
            String[] whereArgs = new String[]{String.valueOf(accountInfo.account)};
            Cursor cursor = database.query("t_common_info", null, where, whereArgs, null, null, null);
            ContentValues values = new ContentValues();
            values.put("account", accountInfo.account);
            values.put("account_type", accountInfo.accountType);
            values.put("account_statu", 1);
            // Saving account "a" twice inserts on the first call and updates on the second,
            // setting status 1 each time; the flags of other accounts are not changed here.
            if (cursor.getCount() > 0) {
                database.update("t_common_info", values, where, whereArgs);
            } else {
                database.insert("t_common_info", null, values);
            }
            cursor.close();
        });
    }
}
