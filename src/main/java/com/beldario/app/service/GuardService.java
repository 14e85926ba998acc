/*
 * Guard half of a pair of services that keep each other running. Each start command binds to
 * LocationReportingService with BIND_IMPORTANT through the shared reportingConnection. onBind
 * returns a GuardBinder whose close unbinds that same connection.
 */
package com.beldario.app.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class GuardService extends Service {
    ServiceConnection reportingConnection = new GuardServiceConnection(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new GuardBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("HomeActivity", "GuardService 服务开启成功");
        Intent bIntent = new Intent(this, LocationReportingService.class);
        bindService(bIntent, reportingConnection, BIND_IMPORTANT);
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again and redoes the bind.
        return START_STICKY;
    }

}
