/*
 * Read-only holder with getters only. VersionCallback shows the update dialog only when errorCode
 * is 0 and entity is non-null.
 */
package com.beldario.app.model;

/**
 * Answer of the version check; entity describes the version offered.
 */
public class VersionBean {

    private int errorCode;
    private EntityBean entity;

    public int getErrorCode() {
        return errorCode;
    }

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * The whole entity, url included, is handed to UpdateDialog rather than its single fields.
     */
    public static class EntityBean {

        private String url;
        private String versionName;
        private String updateMessage;
        private int updateForce;

        public String getUrl() {
            return url;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public int getUpdateForce() {
            return updateForce;
        }
    }
}
