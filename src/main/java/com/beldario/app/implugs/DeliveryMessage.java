/*
 * Carries a delivery order through chat as custom message content that the @MessageTag registers
 * with the IM kit. Its eight fields travel two separate ways. encode turns them into a UTF-8 JSON
 * object that the byte[] constructor parses back by the same keys, while writeToParcel and the
 * Parcel constructor copy them in one fixed order. A new field must be added to both paths, and
 * parcel reads must stay in write order.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "JC:RdOrder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DeliveryMessage extends MessageContent {

    private String orderno;
    /**
     * The JSON keys riderNmae and sellerNmae are spelled exactly like these fields; changing a key
     * stops messages encoded with the old key from decoding into the field.
     */
    private String riderNmae;
    private String sellerNmae;
    /**
     * Decoded with optInt, so a missing orderType key gives 0.
     */
    private int orderType;
    private String startDate;
    private String lastDate;
    private String content;
    private String extra;

    /**
     * Leaves the strings null and orderType 0; org.json's put drops a key whose value is null, so
     * encode omits those fields entirely.
     */
    public DeliveryMessage() {

    }

    @Override
    public byte[] encode() {
        // Any exception inside the try is printed and the method returns null instead of bytes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderno", orderno);
            jsonObject.put("riderNmae", riderNmae);
            jsonObject.put("sellerNmae", sellerNmae);
            jsonObject.put("orderType", orderType);
            jsonObject.put("startDate", startDate);
            jsonObject.put("lastDate", lastDate);
            jsonObject.put("content", content);
            jsonObject.put("extra", extra);

            String jsonStr = jsonObject.toString();
            // The byte[] constructor decodes with the same UTF-8 charset, so Chinese text survives
            // the round trip.
            return jsonStr.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public String getLastDate() {
        return lastDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getRiderNmae() {
        return riderNmae;
    }

    public String getSellerNmae() {
        return sellerNmae;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setRiderNmae(String riderNmae) {
        this.riderNmae = riderNmae;
    }

    public void setSellerNmae(String sellerNmae) {
        this.sellerNmae = sellerNmae;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order, with orderType fourth among the strings, is the contract the Parcel
        // constructor reads back; reordering only one side shifts every later field.
        ParcelUtils.writeToParcel(parcel, orderno);
        ParcelUtils.writeToParcel(parcel, riderNmae);
        ParcelUtils.writeToParcel(parcel, sellerNmae);
        ParcelUtils.writeToParcel(parcel, orderType);
        ParcelUtils.writeToParcel(parcel, startDate);
        ParcelUtils.writeToParcel(parcel, lastDate);
        ParcelUtils.writeToParcel(parcel, content);
        ParcelUtils.writeToParcel(parcel, extra);
    }

    /**
     * Android looks up the public static CREATOR field by name when unparcelling this type.
     */
    public static final Parcelable.Creator<DeliveryMessage> CREATOR = new DeliveryMessageCreator();

    /**
     * optString turns a missing key into "", so a null field sent through encode arrives as an
     * empty string, not null. If parsing fails, nothing is assigned and the fields keep their
     * defaults.
     */
    public DeliveryMessage(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);

            orderno = jsonObject.optString("orderno");
            riderNmae = jsonObject.optString("riderNmae");
            sellerNmae = jsonObject.optString("sellerNmae");
            orderType = jsonObject.optInt("orderType");
            startDate = jsonObject.optString("startDate");
            lastDate = jsonObject.optString("lastDate");
            content = jsonObject.optString("content");
            extra = jsonObject.optString("extra");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeliveryMessage(Parcel in) {
        orderno = ParcelUtils.readFromParcel(in);
        riderNmae = ParcelUtils.readFromParcel(in);
        sellerNmae = ParcelUtils.readFromParcel(in);
        orderType = ParcelUtils.readIntFromParcel(in);
        startDate = ParcelUtils.readFromParcel(in);
        lastDate = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }
}
