/*
 * Response shape for WeChat prepay data: an errorCode beside an entity carrying six strings.
 * WxPayInfoCallback passes the entity on only when errorCode is 0 and the entity is non-null. The
 * class is read-only, with getters and no setters.
 */
package com.beldario.app.ui.web.model;

public class WxPayInfo {

    private EntityBean entity;
    private int errorCode;

    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class EntityBean {

        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
