/*
 * Defines the database shared by all users, stored in zc_common.sqlite at version 1, and supplies
 * BaseDatabase with its three tables.
 */
package com.beldario.app.database;

import android.content.Context;

import com.yw.lib.db.BaseDatabase;
import com.yw.lib.db.BaseTable;
import com.beldario.app.database.table.CommonInfoTable;
import com.beldario.app.database.table.SelectCityTable;
import com.beldario.app.database.table.UsersInfoTable;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase extends BaseDatabase {

    public AppDatabase(Context context) {
        super(context, "zc_common.sqlite", 1);
    }

    @Override
    public List<BaseTable> getTables() {
        // Each call builds a fresh list; the capacity of 0 only sets the starting array size,
        // which grows as the tables are added.
        List<BaseTable> list = new ArrayList<>(0);

        // 通用表
        list.add(new CommonInfoTable());
        list.add(new SelectCityTable());
        list.add(new UsersInfoTable());

        return list;
    }
}
