/*
 * Listens for push notification events from the IM kit's push service. Both notification callbacks
 * return false, so neither reports the event as handled here. The third-party push state callback
 * only passes its arguments on to the superclass.
 */
package com.beldario.app.implugs;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class ImNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action,long resultCode) {
        super.onThirdPartyPushState(pushType, action,resultCode);

    }
}
