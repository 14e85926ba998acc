package com.beldario.app.support;

import com.yw.lib.util.Md5Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request and response fields: the pairs sorted by key as "key=value&", then "key=" and
 * the signing key, digested to lowercase MD5.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params, String key) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        builder.append("key=");
        builder.append(key);
        return Md5Utils.md5(builder.toString());
    }
}
