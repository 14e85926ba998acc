package com.yw.lib.db;

import android.database.sqlite.SQLiteDatabase;

import com.yw.lib.thread.ThreadManager;

/**
 * A table of a BaseDatabase. Its SQL runs on the database thread through execute.
 */
public abstract class BaseTable {
    protected SQLiteDatabase database;

    public abstract String getTableName();

    public abstract void createTable(SQLiteDatabase db);

    protected void execute(Runnable task) {
        // Already on the database thread: run in order, so the caller sees the result at once.
        if (Thread.currentThread().getName().startsWith("DBSingleThreadPool")) {
            task.run();
        } else {
            ThreadManager.executeDb(task);
        }
    }
}
