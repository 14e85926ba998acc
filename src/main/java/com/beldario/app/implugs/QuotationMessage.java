/*
 * Holds a quotation's number, title, name, remark, content, item count and total price as chat
 * message content, tagged as a persisted and counted message type. encode writes the fields as a
 * UTF-8 JSON object and the byte-array constructor parses one back. writeToParcel and the Parcel
 * constructor copy the same fields through a Parcel in one fixed order, and
 * QuotationMessageCreator calls that constructor.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/**
 * 报价单消息
 */
@MessageTag(value = "JC:PrQuot", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class QuotationMessage extends MessageContent {
    /**
     * 报价单号
     */
    private String quoton;
    /**
     * 标题
     */
    private String title;
    private String name;
    private String remark;
    /**
     * 报价单内容
     */
    private String content;
    /**
     * 标的数量
     */
    private int num;
    /**
     * 报价总金额
     */
    private double totalprice;

    /**
     * Leaves every string null, num at 0 and totalprice at 0.0 until the setters run.
     */
    public QuotationMessage() {
    }

    @Override
    public byte[] encode() {
        // Putting a null string removes that key, so null fields are simply left out of the JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("quoton", quoton);
            jsonObject.put("title", title);
            jsonObject.put("name", name);
            jsonObject.put("remark", remark);
            jsonObject.put("content", content);
            // put rejects NaN or infinite doubles. Either value sends control to the catch, and
            // encode then returns null.
            jsonObject.put("totalprice", totalprice);
            jsonObject.put("num", num);

            // If any put fails, no partial output is produced.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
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

    public String getQuoton() {
        return quoton;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalprice() {
        return totalprice;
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

    public void setQuoton(String quoton) {
        this.quoton = quoton;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads in this exact sequence: the five strings, then num, then
        // totalprice. Reordering only one side would shift every later field.
        ParcelUtils.writeToParcel(out, quoton);
        ParcelUtils.writeToParcel(out, title);
        ParcelUtils.writeToParcel(out, name);
        ParcelUtils.writeToParcel(out, remark);
        ParcelUtils.writeToParcel(out, content);
        ParcelUtils.writeToParcel(out, num);
        ParcelUtils.writeToParcel(out, totalprice);
    }

    /**
     * If parsing fails, for example because data is null or not JSON, the exception is only
     * printed and all fields keep their defaults.
     */
    public QuotationMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString turns a missing key into an empty string, so a title left out by encode
            // comes back as "" rather than null.
            quoton = jsonObject.optString("quoton");
            title = jsonObject.optString("title");
            name = jsonObject.optString("name");
            remark = jsonObject.optString("remark");
            content = jsonObject.optString("content");
            // A missing totalprice decodes as NaN, while a missing num decodes as 0.
            totalprice = jsonObject.optDouble("totalprice");
            num = jsonObject.optInt("num");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<QuotationMessage> CREATOR = new QuotationMessageCreator();

    public QuotationMessage(Parcel in) {
        quoton = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        remark = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        num = ParcelUtils.readIntFromParcel(in);
        totalprice = ParcelUtils.readDoubleFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
