/*
 * Read-only holder: an error code and a message, with no entity.
 */
package com.beldario.app.ui.money.model;

public class CashCheckInfo {

    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
