/*
 * Rebuilds OrderMessage objects from a Parcel through their Parcel constructor and allocates typed
 * arrays for Android's Parcelable machinery.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderMessageCreator implements Parcelable.Creator<OrderMessage> {

    @Override
    public OrderMessage createFromParcel(Parcel source) {
        return new OrderMessage(source);
    }

    @Override
    public OrderMessage[] newArray(int size) {
        return new OrderMessage[size];
    }
}
