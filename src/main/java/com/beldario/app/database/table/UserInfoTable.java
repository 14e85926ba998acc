/*
 * Persists the logged-in user as a single row, record_id 1, in t_user_info and maps it to and from
 * a LoginResult. saveLoginUser writes every field and replaces the whole row when it exists.
 * loadLoginUser reads the same columns back into the object passed in. Both run inside execute
 * against the inherited database field. The column names in createTable, load and save must stay
 * in step, since a column renamed in one place is no longer found by the others.
 */
package com.beldario.app.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.yw.lib.db.BaseTable;
import com.yw.lib.util.DbUtils;
import com.beldario.app.ui.login.model.LoginResult;

/**
 * 用户信息表
 */
public class UserInfoTable extends BaseTable {

    @Override
    public String getTableName() {
        return "t_user_info";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        // lbs_latitude and lbs_longitude are text columns, so loading reads them as strings and
        // parses them back to double.
        values.put("record_id", "text");
        values.put("account", "text");
        values.put("account_type", "integer");
        values.put("user_id", "text");
        values.put("name", "text");
        values.put("tel", "text");
        values.put("email", "text");
        values.put("headurl", "text");
        values.put("token", "text");
        values.put("statu", "integer");
        values.put("usertype", "integer");
        values.put("admin", "integer");
        values.put("carowner", "integer");
        values.put("garage", "integer");
        values.put("dealer", "integer");
        values.put("factory", "integer");
        values.put("imtoken", "text");
        values.put("imstatu", "integer");
        values.put("lbs_location", "text");
        values.put("lbs_latitude", "text");
        values.put("lbs_longitude", "text");

        // The primary key on record_id, together with the fixed id 1 used below, keeps this table
        // to at most one row.
        DbUtils.createTable(db, "t_user_info", values, "primary key(record_id)");
    }

    /**
     * 加载已登录用户
     */
    public void loadLoginUser(LoginResult loginResult) {
        execute(() -> {
            String where = "record_id = 1";
            // A null projection selects all columns, so each lookup below can find its field by
            // name.
            Cursor cursor = database.query("t_user_info", null, where, null, null, null, null);
            // With no saved row, the LoginResult is left exactly as it was passed in.
            if (cursor.moveToNext()) {
                int accountType = cursor.getInt(cursor.getColumnIndex("account_type"));
                String account = cursor.getString(cursor.getColumnIndex("account"));
                String userId = cursor.getString(cursor.getColumnIndex("user_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String tel = cursor.getString(cursor.getColumnIndex("tel"));
                String email = cursor.getString(cursor.getColumnIndex("email"));
                String token = cursor.getString(cursor.getColumnIndex("token"));
                String headurl = cursor.getString(cursor.getColumnIndex("headurl"));
                String imToken = cursor.getString(cursor.getColumnIndex("imtoken"));
                String location = cursor.getString(cursor.getColumnIndex("lbs_location"));
                String latitude = cursor.getString(cursor.getColumnIndex("lbs_latitude"));
                String longitude = cursor.getString(cursor.getColumnIndex("lbs_longitude"));
                int status = cursor.getInt(cursor.getColumnIndex("statu"));
                int admin = cursor.getInt(cursor.getColumnIndex("admin"));
                int carowner = cursor.getInt(cursor.getColumnIndex("carowner"));
                int garage = cursor.getInt(cursor.getColumnIndex("garage"));
                int dealer = cursor.getInt(cursor.getColumnIndex("dealer"));
                int factory = cursor.getInt(cursor.getColumnIndex("factory"));
                int imStatus = cursor.getInt(cursor.getColumnIndex("imstatu"));
                int usertype = cursor.getInt(cursor.getColumnIndex("usertype"));
                // The stored account value fills both the user name and the account, so both read
                // the same after loading.
                loginResult.setUserName(account);
                loginResult.setAccount(account);
                loginResult.setId(userId);
                loginResult.setAccountType(accountType);
                loginResult.setName(name);
                loginResult.setTel(tel);
                loginResult.setEmail(email);
                loginResult.setToken(token);
                loginResult.setHeadimgurl(headurl);
                loginResult.setImToken(imToken);
                loginResult.setStatus(status);
                loginResult.setAdmin(admin);
                loginResult.setCarowner(carowner);
                loginResult.setGarage(garage);
                loginResult.setDealer(dealer);
                loginResult.setFactory(factory);
                loginResult.setImStatus(imStatus);
                loginResult.setUsertype(usertype);
                loginResult.setLocation(location);
                // An empty or NULL coordinate is skipped and keeps the object's current value;
                // text that is not a number makes Double.parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(latitude)) loginResult.setLatitude(Double.parseDouble(latitude));
                if (!TextUtils.isEmpty(longitude)) loginResult.setLongitude(Double.parseDouble(longitude));
            }
            cursor.close();
        });
    }

    /**
     * 保存已登录用户
     */
    public void saveLoginUser(LoginResult loginResult) {
        execute(() -> {
            // The row is looked up first only to choose between update and insert below.
            String where = "record_id = 1";
            Cursor cursor = database.query("t_user_info", null, where, null, null, null, null);
            ContentValues values = new ContentValues();
            values.put("record_id", 1);
            // The account column is filled from getUserName, not getAccount, so loading later sets
            // both fields from the user name saved here.
            values.put("account", loginResult.getUserName());
            values.put("account_type", loginResult.getAccountType());
            values.put("user_id", loginResult.getId());
            values.put("name", loginResult.getName());
            values.put("tel", loginResult.getTel());
            values.put("usertype", loginResult.getUsertype());
            values.put("email", loginResult.getEmail());
            values.put("headurl", loginResult.getHeadimgurl());
            values.put("token", loginResult.getToken());
            values.put("statu", loginResult.getStatus());
            values.put("admin", loginResult.getAdmin());
            values.put("carowner", loginResult.getCarowner());
            values.put("garage", loginResult.getGarage());
            values.put("dealer", loginResult.getDealer());
            values.put("factory", loginResult.getFactory());
            values.put("imtoken", loginResult.getImToken());
            values.put("imstatu", loginResult.getImStatus());
            values.put("lbs_location", loginResult.getLocation());
            // The coordinates go into text columns; for example, 31.5 is stored and later read
            // back as the text "31.5".
            values.put("lbs_latitude", loginResult.getLatitude());
            values.put("lbs_longitude", loginResult.getLongitude());
            // An existing row is overwritten with every field of the LoginResult, so a string
            // getter that returns null clears the stored value instead of keeping the old one.
            if (cursor.getCount() > 0) {
                database.update("t_user_info", values, "record_id = 1", null);
            } else {
                database.insert("t_user_info", null, values);
            }
            cursor.close();
        });
    }
}
