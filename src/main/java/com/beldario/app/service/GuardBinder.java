/*
 * Binder that GuardService returns to callers; a close call over IPC makes the guard drop its own
 * binding to LocationReportingService.
 */
package com.beldario.app.service;

import android.os.RemoteException;

import com.beldario.app.ProcessConnection;

class GuardBinder extends ProcessConnection.Stub {
    final GuardService service;

    GuardBinder(GuardService service) {
        this.service = service;
    }

    @Override
    public void close() throws RemoteException {
        service.unbindService(this.service.reportingConnection);
    }
}
