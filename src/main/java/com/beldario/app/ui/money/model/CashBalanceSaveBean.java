/*
 * Read-only holder. sign, timestamp and nonceStr sit at the top level beside entity and are plain
 * strings; this class does not check the sign.
 */
package com.beldario.app.ui.money.model;

public class CashBalanceSaveBean {

    private EntityBean entity;
    private int errorCode;
    private String sign;
    private String timestamp;
    private String nonceStr;

    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public static class EntityBean {

        private String id;
        /**
         * amount, fee and transfer are longs, so they carry no fraction; transferDm and feeDm are
         * the only double fields.
         */
        private long amount;
        private String cashon;
        private long fee;
        private long transfer;
        private int status;
        private double transferDm;
        private double feeDm;

        public String getId() {
            return id;
        }

        public long getAmount() {
            return amount;
        }

        public String getCashon() {
            return cashon;
        }

        public long getFee() {
            return fee;
        }

        public long getTransfer() {
            return transfer;
        }

        public int getStatus() {
            return status;
        }

        public double getTransferDm() {
            return transferDm;
        }

        public double getFeeDm() {
            return feeDm;
        }
    }
}
