/*
 * Stand-in for RongCloud IM (not served): the body of a message. A type encodes itself to bytes
 * and is rebuilt through its byte[] constructor.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
