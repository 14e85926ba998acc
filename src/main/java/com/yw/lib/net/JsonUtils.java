/*
 * Converts Java values to org.json structures by recursion. Arrays and Lists become JSONArrays,
 * Maps become JSONObjects, and classes from the boot or String loader pass through unchanged. Any
 * other object becomes a JSONObject built by reflecting over its fields. collectFields walks a
 * class and its superclasses and hands each non-null field to a ParamSink. For toJson that sink is
 * a JsonParamSink, which calls back into toJson, so nested objects convert too.
 */
package com.yw.lib.net;

import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class JsonUtils {

    /**
     * Classes with this loader or a null loader are treated as platform classes and are never
     * reflected into.
     */
    private final static ClassLoader bootClassLoader = String.class.getClassLoader();

    private static void collectFields(Object entity, Class<?> clazz, ParamSink paramSink) {

        // Reaching Object or a null class ends the walk up the superclass chain.
        if (entity == null || clazz == null || clazz == Object.class) {
            return;
        }

        // 过滤掉系统Class
        ClassLoader cl = clazz.getClassLoader();
        if (cl == null || cl == bootClassLoader) {
            return;
        }

        // get fields
        Field[] fields = clazz.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                int fieldMod = field.getModifiers();
                // Transient fields and fields of type Parcelable.Creator are skipped.
                if (Modifier.isTransient(fieldMod) || field.getType() == Parcelable.Creator.class)
                    continue;
                field.setAccessible(true);
                try {
                    String fieldName = field.getName();
                    Object fieldValue = field.get(entity);
                    if (fieldValue != null) {
                        paramSink.put(fieldName, fieldValue);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        // The superclass is visited after this class. A superclass field with the same name is put
        // later and replaces the subclass value in the JSONObject.
        collectFields(entity, clazz.getSuperclass(), paramSink);
    }

    static Object toJson(Object value) throws JSONException {
        if (value == null) return null;

        Class<?> valueCls = value.getClass();

        if (valueCls.isArray()) {
            JSONArray array = new JSONArray();
            int len = Array.getLength(value);
            for (int i = 0; i < len; i++) {
                array.put(toJson(Array.get(value, i)));
            }
            return array;
        } else if (value instanceof List) {
            JSONArray array = new JSONArray();
            List list = (List) value;
            for (Object item : list) {
                array.put(toJson(item));
            }
            return array;
        } else if (value instanceof Map) {
            JSONObject jsonObject = new JSONObject();
            Map<?, ?> map = (Map) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                Object val = entry.getValue();
                // Entries with a null key or null value are dropped. Keys become strings through
                // String.valueOf, so key 1 becomes "1".
                if (key != null && val != null) {
                    jsonObject.put(String.valueOf(key), toJson(val));
                }
            }
            return jsonObject;
        } else {
            ClassLoader cl = valueCls.getClassLoader();
            // Platform values such as String, Integer or Boolean are returned as they are, for
            // JSONObject or JSONArray to store directly.
            if (cl == null || cl == bootClassLoader) return value;
            JSONObject jsonObject = new JSONObject();
            collectFields(value, valueCls, new JsonParamSink(jsonObject));
            return jsonObject;
        }
    }

    interface ParamSink {
        void put(String name, Object value);
    }
}
