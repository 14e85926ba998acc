/*
 * Holds an order response: an error code, a message and an EntityBean with the order's fields.
 * Every member is a plain getter or setter with no checks or conversion, so values are exactly
 * what was set. Unset fields keep Java defaults: null for objects and strings, 0 for numbers.
 */
package com.beldario.app.ui.web.model;

public class OrderInfo {

    /**
     * Null until setEntity is called; reading order fields through a null entity throws.
     */
    private EntityBean entity;
    /**
     * Defaults to 0 when never set; this class gives no meaning to any value.
     */
    private int errorCode;
    private String message;

    /**
     * Returns the stored reference, so changes made through it are seen by this object.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Flat holder for one order; all identifiers are kept as strings and no field depends on
     * another.
     */
    public static class EntityBean {

        private String addresid;
        private String addrestype;
        private String buyershopid;
        private String buyeruserid;
        /**
         * Held as a long with no unit conversion; updatedt is handled the same way.
         */
        private long createdt;
        private String createuserid;
        private String id;
        private String orderon;
        /**
         * price (int) and priceDm (double) are stored separately, so setting one does not change
         * the other.
         */
        private int price;
        private double priceDm;
        private String productid;
        private String sellershopid;
        private String selleruserid;
        /**
         * An int with no constants defined here; 0 when unset.
         */
        private int status;
        private String title;
        private String type;

        private long updatedt;

        public String getAddresid() {
            return addresid;
        }

        public String getAddrestype() {
            return addrestype;
        }

        public String getBuyershopid() {
            return buyershopid;
        }

        public String getBuyeruserid() {
            return buyeruserid;
        }

        public long getCreatedt() {
            return createdt;
        }

        public String getCreateuserid() {
            return createuserid;
        }

        public String getId() {
            return id;
        }

        public String getOrderon() {
            return orderon;
        }

        public int getPrice() {
            return price;
        }

        public double getPriceDm() {
            return priceDm;
        }

        public String getProductid() {
            return productid;
        }

        public String getSellershopid() {
            return sellershopid;
        }

        public String getSelleruserid() {
            return selleruserid;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public long getUpdatedt() {
            return updatedt;
        }

        public void setAddresid(String addresid) {
            this.addresid = addresid;
        }

        public void setAddrestype(String addrestype) {
            this.addrestype = addrestype;
        }

        public void setBuyershopid(String buyershopid) {
            this.buyershopid = buyershopid;
        }

        public void setBuyeruserid(String buyeruserid) {
            this.buyeruserid = buyeruserid;
        }

        public void setCreatedt(long createdt) {
            this.createdt = createdt;
        }

        public void setCreateuserid(String createuserid) {
            this.createuserid = createuserid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderon(String orderon) {
            this.orderon = orderon;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPriceDm(double priceDm) {
            this.priceDm = priceDm;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setSellershopid(String sellershopid) {
            this.sellershopid = sellershopid;
        }

        public void setSelleruserid(String selleruserid) {
            this.selleruserid = selleruserid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedt(long updatedt) {
            this.updatedt = updatedt;
        }
    }
}
