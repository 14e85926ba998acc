/*
 * Binder that LocationReportingService returns from onBind; a remote close call makes the
 * reporting service unbind its connection to GuardService.
 */
package com.beldario.app.service;

import android.os.RemoteException;

import com.beldario.app.ProcessConnection;

class LocationBinder extends ProcessConnection.Stub {
    final LocationReportingService service;

    LocationBinder(LocationReportingService service) {
        this.service = service;
    }

    @Override
    public void close() throws RemoteException {
        service.unbindService(this.service.guardConnection);
    }
}
