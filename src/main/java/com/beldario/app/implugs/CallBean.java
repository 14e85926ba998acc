package com.beldario.app.implugs;

/**
 * Answer of the call request; entity holds the number to dial.
 */
public class CallBean {

    private int errorCode;
    private String message;
    private EntityBean entity;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String tel;

        public String getTel() {
            return tel;
        }
    }
}
