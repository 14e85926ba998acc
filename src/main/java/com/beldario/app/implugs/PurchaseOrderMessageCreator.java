/*
 * Rebuilds PurchaseOrderMessage objects from a Parcel through their Parcel constructor and
 * allocates typed arrays for Android's Parcelable machinery.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

final class PurchaseOrderMessageCreator implements Parcelable.Creator<PurchaseOrderMessage> {

    @Override
    public PurchaseOrderMessage createFromParcel(Parcel source) {
        return new PurchaseOrderMessage(source);
    }

    @Override
    public PurchaseOrderMessage[] newArray(int size) {
        return new PurchaseOrderMessage[size];
    }
}
