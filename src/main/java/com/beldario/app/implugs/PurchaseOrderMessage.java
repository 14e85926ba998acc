/*
 * Carries a purchase inquiry through chat as custom message content registered by its @MessageTag,
 * with six fields and no extra. encode writes them as a UTF-8 JSON object that the byte[]
 * constructor reads back by key. writeToParcel and the Parcel constructor copy them in a fixed
 * order that puts num last, unlike its third place in the JSON.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "JC:PrBuy", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PurchaseOrderMessage extends MessageContent {

    private String buyon;//单号
    private String title;//物料名称
    /**
     * Decoded with optInt, so a missing num arrives as 0.
     */
    private int num;//采购量
    private String remark;//条件反馈
    private String name;//报价人
    private String content;//文字内容

    public PurchaseOrderMessage() {

    }


    @Override
    public byte[] encode() {
        // A null string field is left out of the JSON, since put drops keys with null values; any
        // exception is printed and null is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("buyon", buyon);
            jsonObject.put("title", title);
            jsonObject.put("num", num);
            jsonObject.put("remark", remark);
            jsonObject.put("name", name);
            jsonObject.put("content", content);

            String jsonStr = jsonObject.toString();
            return jsonStr.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBuyon() {
        return buyon;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyon(String buyon) {
        this.buyon = buyon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
        // The Parcel constructor reads the strings in this same order and then num, so both
        // methods must change together.
        ParcelUtils.writeToParcel(parcel, buyon);
        ParcelUtils.writeToParcel(parcel, title);
        ParcelUtils.writeToParcel(parcel, remark);
        ParcelUtils.writeToParcel(parcel, name);
        ParcelUtils.writeToParcel(parcel, content);
        ParcelUtils.writeToParcel(parcel, num);
    }


    /**
     * Android finds this public static CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<PurchaseOrderMessage> CREATOR = new PurchaseOrderMessageCreator();

    /**
     * Missing keys become "" or 0, so null strings sent through encode arrive empty. A parse
     * failure leaves all fields at null and 0.
     */
    public PurchaseOrderMessage(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");

            JSONObject jsonObject = new JSONObject(jsonStr);

            buyon = jsonObject.optString("buyon");
            title = jsonObject.optString("title");
            num = jsonObject.optInt("num");
            remark = jsonObject.optString("remark");
            name = jsonObject.optString("name");
            content = jsonObject.optString("content");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PurchaseOrderMessage(Parcel in) {

        buyon = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        remark = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        num = ParcelUtils.readIntFromParcel(in);
    }
}
