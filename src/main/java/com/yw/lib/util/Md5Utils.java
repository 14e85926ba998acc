/*
 * Computes MD5 digests and renders them as lowercase hex at two characters per byte, so each
 * successful result is 32 characters long.
 */
package com.yw.lib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    protected static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
        'e', 'f'};
    
    public static String md5(String s) {
        // Null input yields an empty string; text is encoded with the platform default charset.
        return s != null ? md5(s.getBytes()) : "";
    }
    
    private static String bytesToHex(byte[] bytes) {
        return bytesToHexRange(bytes, 0, bytes.length);
    }
    
    public static String md5(byte[] buffer) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(buffer);
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }
    
    private static String bytesToHexRange(byte[] buffer, int offset, int count) {
        StringBuffer sb = new StringBuffer(count * 2);
        count += offset;
        while (offset < count) {
            appendHexByte(buffer[offset++], sb);
        }
        return sb.toString();
    }
    
    private static void appendHexByte(byte b, StringBuffer sb) {
        // Masking before the shift strips sign extension: byte 0xA5 is -91, yet (b & 0xf0) >> 4 is
        // 10, giving 'a', and b & 0x0f is 5, giving '5'.
        char c0 = HEX_DIGITS[(b & 0xf0) >> 4];
        char c1 = HEX_DIGITS[b & 0x0f];
        sb.append(c0);
        sb.append(c1);
    }
}
