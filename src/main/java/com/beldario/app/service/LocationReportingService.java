/*
 * Reports a logged-in rider's device location (user type 5) to the server, while paired with
 * GuardService so each keeps the other running. Each start command binds to the guard, starts the
 * location client on a single background thread and takes a partial wake lock. Every successful
 * fix goes from onLocationReceived to processLocation, which sends the coordinates through
 * RiderApi. Once the user is no longer a logged-in rider, it stops locating and calls shutdown:
 * that unbinds the guard, asks the guard through remoteGuard to drop its binding back, and stops
 * the service. onDestroy stops locating and releases the lock.
 */
package com.beldario.app.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.PowerManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.yw.lib.thread.ThreadManager;
import com.beldario.app.ProcessConnection;
import com.beldario.app.api.RiderApi;
import com.beldario.app.session.UserSession;

public class LocationReportingService extends Service {
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private PowerManager.WakeLock wakeLock;
    /**
     * Proxy to the guard's binder, set by LocationServiceConnection once the bind completes. It is
     * null before that, so shutdown checks it.
     */
    ProcessConnection remoteGuard;

    ServiceConnection guardConnection = new LocationServiceConnection(this);

    /**
     * A later start command keeps the lock that is already held.
     */
    private void acquireWakeLock() {
        if (wakeLock != null) {
            return;
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off, so the periodic fixes
        // keep arriving.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LocationReportingService.class.getCanonicalName());
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    private void startLocating() {
        // Client and option are created once and then reused, so a repeated start command only
        // reapplies them and calls startLocation again.
        ThreadManager.executeSingle(() -> {
            try {
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(getApplicationContext());
                }

                if (locationOption == null) {
                    locationOption = new AMapLocationClientOption();
                    locationOption.setNeedAddress(true);
                    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                    // 30 * 1000L gives an interval of 30000 ms between fixes.
                    locationOption.setInterval(30 * 1000L);
                }

                locationClient.setLocationOption(locationOption);

                locationClient.setLocationListener(aMapLocation -> onLocationReceived(aMapLocation));

                locationClient.startLocation();
            } catch (Exception e) {
                // Without a running client the service can report nothing, so it ends.
                e.printStackTrace();
                shutdown();
            }
        });
    }

    private void onLocationReceived(AMapLocation aMapLocation) {
        // An error code of 0 marks a valid fix; null results and failed fixes are dropped without
        // a report.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            processLocation(aMapLocation);
        }
    }

    private void processLocation(AMapLocation location) {
        try {
            //根据登陆用户是否在线和用户类型处理位置汇报逻辑
            if (UserSession.isLoggedIn() && UserSession.getUser() != null
                    && UserSession.getUser().getUsertype() == 5) {
                // Sent as longitude then latitude, e.g. 116.4 and 39.9 become "116.4,39.9".
                String lngLat = location.getLongitude() + "," + location.getLatitude();
                RiderApi.sendRider(UserSession.getToken(), lngLat,
                        location.getCityCode(), location.getAdCode(),
                        location.getAddress(), null);
            } else {
                // A fix that arrives after logout, or for a user who is not type 5, ends both
                // reporting and the service.
                stopLocating();
                shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private void shutdown() {
        try {
            // The guard binding is dropped first, then remoteGuard.close asks GuardService to drop
            // its binding to this service, so neither stays bound to the other before stopSelf.
            unbindService(guardConnection);
            if (remoteGuard != null) {
                remoteGuard.close();
            }
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocationBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocating();

        // The null check covers a destroy before any start command took the lock; clearing the
        // field keeps acquireWakeLock's check in step.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because of START_STICKY, this runs again after the process is killed, which rebinds the
        // guard and restarts the client.
        bindService(new Intent(this, GuardService.class), guardConnection, BIND_IMPORTANT);
        startLocating();
        acquireWakeLock();

        return START_STICKY;
    }


}
