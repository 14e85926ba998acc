/*
 * Read-only holder with getters only; every field is set from outside, as the class has no
 * setters.
 */
package com.beldario.app.ui.diver.mode;

/**
 * A rider as rdRider/get.json and rdRider/getByuserid.json return it.
 */
public class OrderNotifyStatuBean {
    private int errorCode;
    private EntityBean entity;

    public int getErrorCode() {
        return errorCode;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String name;
        private String tel;
        /**
         * targetId and conversationType have the shape ImManager.refreshInfoCache takes: a chat
         * target id and its int conversation type.
         */
        private String targetId;
        private int conversationType;
        /**
         * A field that is never set keeps Java's default 0.0, which is also a valid coordinate, so
         * 0 does not mark a missing position.
         */
        private double lat;
        private double lng;
        /**
         * 1 when on duty.
         */
        private int status;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getTargetId() {
            return targetId;
        }

        public int getConversationType() {
            return conversationType;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getStatus() {
            return status;
        }
    }
}
