/*
 * Stand-in for RongCloud IM push (not served): what a message notification tells of its message.
 */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class PushNotificationMessage implements Parcelable {

    private final int conversationType;
    private final String targetId;
    private final String targetUserName;
    private final String pushContent;

    public PushNotificationMessage(int conversationType, String targetId, String targetUserName, String pushContent) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.targetUserName = targetUserName;
        this.pushContent = pushContent;
    }

    protected PushNotificationMessage(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Gives the conversation type as a raw int here, while RongCloud's own class returns its push
     * ConversationType enum.
     */
    public int getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getPushContent() {
        return pushContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(conversationType);
        dest.writeString(targetId);
        dest.writeString(targetUserName);
        dest.writeString(pushContent);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
