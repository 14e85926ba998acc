/*
 * Rebuilds QuotationMessage objects from a Parcel through their Parcel constructor and allocates
 * typed arrays for Android's Parcelable machinery.
 */
package com.beldario.app.implugs;

import android.os.Parcel;
import android.os.Parcelable;

final class QuotationMessageCreator implements Parcelable.Creator<QuotationMessage> {

    @Override
    public QuotationMessage createFromParcel(Parcel source) {
        return new QuotationMessage(source);
    }

    @Override
    public QuotationMessage[] newArray(int size) {
        return new QuotationMessage[size];
    }
}
