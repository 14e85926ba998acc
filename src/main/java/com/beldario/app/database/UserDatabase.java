/*
 * Defines a per-user database that holds only the user info table, at version 1.
 */
package com.beldario.app.database;

import android.content.Context;

import com.yw.lib.db.BaseDatabase;
import com.yw.lib.db.BaseTable;
import com.beldario.app.database.table.UserInfoTable;

import java.util.ArrayList;
import java.util.List;

public class UserDatabase extends BaseDatabase {

    /**
     * 不同用户使用不同的数据库
     *
     * @param context 上下文
     * @param name    数据库文件名前缀，用于区分用户
     */
    public UserDatabase(Context context, String name) {
        // The prefix is joined to a fixed suffix, so name "u1" opens u1_zc_user.sqlite, and two
        // different prefixes never share a file.
        super(context, name + "_zc_user.sqlite", 1);
    }

    @Override
    public List<BaseTable> getTables() {
        List<BaseTable> list = new ArrayList<>(0);

        // 用户信息表
        list.add(new UserInfoTable());

        return list;
    }
}
