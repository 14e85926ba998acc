/*
 * Receives rider info from each poll in DrvierMapActivity and copies the name, phone, chat target
 * id, conversation type and position into the activity's fields. It then asks the activity to
 * measure the distance from the user's position to the rider.
 */
package com.beldario.app.ui.diver;

import com.amap.api.services.core.LatLonPoint;
import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.diver.mode.OrderNotifyStatuBean;

class DriverInfoCallback extends SimpleCallback<OrderNotifyStatuBean> {
    final DrvierMapActivity activity;

    DriverInfoCallback(DrvierMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OrderNotifyStatuBean data) {
        super.onResult(data);
        // A non-zero error code or a null entity leaves the values from the previous poll in
        // place.
        if (data.getErrorCode() == 0) {
            if (data.getEntity() != null) {
                OrderNotifyStatuBean.EntityBean entity = data.getEntity();
                activity.mDriverName = entity.getName();
                activity.mDriverTel = entity.getTel();
                activity.mDriverTagId = entity.getTargetId();
                activity.mConversationType = entity.getConversationType();

                // LatLonPoint takes latitude first, then longitude.
                activity.mEndPoint = new LatLonPoint(entity.getLat(), entity.getLng());

                activity.measureDistance(activity.mStartPoint, activity.mEndPoint);

            }

        }
    }

}
