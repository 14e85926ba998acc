/*
 * Connection that LocationReportingService uses for its binding to GuardService. On connect it
 * stores the guard's ProcessConnection proxy in remoteGuard for use by shutdown. On an unexpected
 * disconnect it starts GuardService and binds to it again.
 */
package com.beldario.app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.beldario.app.ProcessConnection;

class LocationServiceConnection implements ServiceConnection {
    final LocationReportingService service;

    LocationServiceConnection(LocationReportingService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service.remoteGuard = ProcessConnection.Stub.asInterface(binder);

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intent sIntent = new Intent(service, GuardService.class);
        // Starting the guard first makes it run onStartCommand, which binds back to the reporting
        // service.
        service.startService(sIntent);

        Intent bIntent = new Intent(service, GuardService.class);
        service.bindService(bIntent, this.service.guardConnection, Context.BIND_IMPORTANT);
    }
}
