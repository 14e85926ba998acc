/*
 * Read-only response shape: an errorCode beside an entity holding a single orderInfo string, with
 * getters and no setters.
 */
package com.beldario.app.ui.web.model;

public class AliPayInfo {

    private EntityBean entity;
    private int errorCode;

    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class EntityBean {

        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
