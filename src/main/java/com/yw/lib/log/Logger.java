/*
 * Static logging front end. Each convenience method fills in a fixed default tag or an upload flag
 * of false, then forwards to one of three writers: writeLog for info, writeDebugLog for debug and
 * writeErrorLog for warnings. Callers that need their own tag use the tagged variants, which never
 * request upload.
 */
package com.yw.lib.log;

public class Logger {
    
    public static void logInfo(String content) {
        writeLog("lumo", content, false);
    }
    
    public static void logDebug(String message) {
        writeDebugLog("lumo", message, false);
    }
    
    /**
     * Warnings go to the error writer; there is no separate warn-level writer.
     */
    public static void logWarn(String content, boolean isUpload) {
        writeErrorLog("lumo", content, isUpload);
    }
    
    public static void logInfoFlag(String content, boolean isUpload) {
        writeLog("lumo", content, isUpload);
    }
    
    public static void logDebugFlag(String content, boolean isUpload) {
        writeDebugLog("lumo", content, isUpload);
    }
    
    public static void logTagged(String tag, String content) {
        writeLog(tag, content, false);
    }
    
    public static void logTaggedDebug(String tag, String content) {
        writeDebugLog(tag, content, false);
    }
    
    public static void writeLog(String tag, String content, boolean isUpload) {
    }
    
    public static void writeErrorLog(String tag, String content, boolean flag) {
    }
    
    public static void writeDebugLog(String tag, String content, boolean isUpload) {
    }
    
}
