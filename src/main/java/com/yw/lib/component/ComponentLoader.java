package com.yw.lib.component;

import com.yw.lib.db.BaseDatabase;
import com.yw.lib.db.BaseTable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one database of each class; registering another of the same class replaces it.
 */
public class ComponentLoader {
    private static final Map<Class<?>, BaseDatabase> databases = new ConcurrentHashMap<>();

    public static void register(BaseDatabase database) {
        databases.put(database.getClass(), database);
    }

    public static <T extends BaseTable> T get(Class<? extends BaseDatabase> databaseClass, Class<T> tableClass) {
        BaseDatabase database = databases.get(databaseClass);
        return database == null ? null : database.getTable(tableClass);
    }
}
