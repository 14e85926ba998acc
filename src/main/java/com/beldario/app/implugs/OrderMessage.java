/*
 * Carries an order through chat as custom message content registered with the IM kit by its
 * @MessageTag. encode turns the eight fields into a UTF-8 JSON object that the byte[] constructor
 * parses back by the same keys. writeToParcel and the Parcel constructor copy them in a fixed
 * order that differs from the JSON order. Any new field needs both paths, and parcel reads must
 * mirror the writes.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "JC:OrdOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrderMessage extends MessageContent {

    /**
     * Its JSON key is spelled orderon as well, and sender and receiver must use the same spelling.
     */
    private String orderon;
    private String title;
    private int orderType;
    /**
     * On decode a missing price becomes NaN, since optDouble defaults to NaN. org.json's put
     * rejects NaN or infinite doubles, so encoding such a price throws and encode returns null.
     */
    private double price;
    private String content;
    private String sellerName;
    private String buyerName;

    private String extra;

    public OrderMessage() {

    }

    @Override
    public byte[] encode() {
        // Any failure in the try is printed and the method falls through to return null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderon", orderon);
            jsonObject.put("title", title);
            jsonObject.put("orderType", orderType);
            jsonObject.put("price", price);
            jsonObject.put("content", content);
            jsonObject.put("sellerName", sellerName);
            jsonObject.put("buyerName", buyerName);
            jsonObject.put("extra", extra);

            String jsonStr = jsonObject.toString();
            // The byte[] constructor decodes with the same UTF-8 charset.
            return jsonStr.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderon() {
        return orderon;
    }

    public double getPrice() {
        return price;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderon(String orderon) {
        this.orderon = orderon;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel order is orderon, title, orderType, price, sellerName, buyerName, content, extra.
        // content comes after the two names here, unlike in the JSON, and the Parcel constructor
        // reads in this exact order.
        ParcelUtils.writeToParcel(parcel, orderon);
        ParcelUtils.writeToParcel(parcel, title);
        ParcelUtils.writeToParcel(parcel, orderType);
        ParcelUtils.writeToParcel(parcel, price);
        ParcelUtils.writeToParcel(parcel, sellerName);
        ParcelUtils.writeToParcel(parcel, buyerName);
        ParcelUtils.writeToParcel(parcel, content);
        ParcelUtils.writeToParcel(parcel, extra);
    }

    /**
     * Android finds the public static CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<OrderMessage> CREATOR = new OrderMessageCreator();

    /**
     * Missing string keys decode to "" and a missing orderType to 0. If parsing fails nothing is
     * assigned, so the strings stay null and price stays 0.0.
     */
    public OrderMessage(byte[] data) {
        try {

            String jsonStr = new String(data, "UTF-8");

            JSONObject jsonObject = new JSONObject(jsonStr);

            orderon = jsonObject.optString("orderon");
            title = jsonObject.optString("title");
            orderType = jsonObject.optInt("orderType");
            price = jsonObject.optDouble("price");
            content = jsonObject.optString("content");
            sellerName = jsonObject.optString("sellerName");
            buyerName = jsonObject.optString("buyerName");
            extra = jsonObject.optString("extra");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OrderMessage(Parcel in) {

        orderon = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        orderType = ParcelUtils.readIntFromParcel(in);
        // This double read matches the double written for price; an int read here would shift
        // sellerName and every later field.
        price = ParcelUtils.readDoubleFromParcel(in);
        sellerName = ParcelUtils.readFromParcel(in);
        buyerName = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }
}
