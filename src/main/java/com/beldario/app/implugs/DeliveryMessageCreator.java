/*
 * Rebuilds DeliveryMessage objects from a Parcel through their Parcel constructor and allocates
 * typed arrays for Android's Parcelable machinery.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

final class DeliveryMessageCreator implements Parcelable.Creator<DeliveryMessage> {

    @Override
    public DeliveryMessage createFromParcel(Parcel source) {
        return new DeliveryMessage(source);
    }

    @Override
    public DeliveryMessage[] newArray(int size) {
        return new DeliveryMessage[size];
    }
}
