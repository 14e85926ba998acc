/*
 * Connection that GuardService uses for its binding to LocationReportingService. On connect it
 * only logs. On an unexpected disconnect it starts the reporting service and binds to it again, so
 * that service keeps running.
 */
package com.beldario.app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class GuardServiceConnection implements ServiceConnection {
    final GuardService service;

    GuardServiceConnection(GuardService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("HomeActivity", "GuardService 服务开启成功并绑定成功LocationReportingService服务");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        Intent sIntent = new Intent(service, LocationReportingService.class);
        // Starting the service before rebinding keeps it running on its own, not only while bound.
        // It also runs its start command, which resumes locating.
        service.startService(sIntent);

        Intent bIntent = new Intent(service, LocationReportingService.class);
        service.bindService(bIntent, this.service.reportingConnection, Context.BIND_IMPORTANT);

    }
}
