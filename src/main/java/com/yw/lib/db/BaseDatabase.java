/*
 * Opens its SQLite file in the constructor and gives every table the same writable handle, so a
 * table can run SQL without opening the file itself. getTables is called from this constructor,
 * before a subclass's own fields are initialised, so it must not depend on them. Both creating and
 * upgrading the file just run each table's createTable.
 */
package com.yw.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * One SQLite file. Opening it creates every table of getTables and hands each the open database.
 */
public abstract class BaseDatabase extends SQLiteOpenHelper {
    private final List<BaseTable> tables;

    public BaseDatabase(Context context, String fileName, int version) {
        super(context, fileName, null, version);
        // Must come before getWritableDatabase, since that call can trigger onCreate, which
        // iterates tables.
        tables = getTables();
        SQLiteDatabase db = getWritableDatabase();
        for (BaseTable table : tables) {
            table.database = db;
        }
    }

    public abstract List<BaseTable> getTables();

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (BaseTable table : tables) {
            table.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade reruns each createTable over the existing file and drops nothing here, so
        // createTable has to cope with a table that already exists.
        onCreate(db);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseTable> T getTable(Class<T> tableClass) {
        for (BaseTable table : tables) {
            // Matches the exact class only, so a subclass of tableClass is not found; the method
            // returns null when no table matches.
            if (table.getClass() == tableClass) {
                return (T) table;
            }
        }
        return null;
    }
}
