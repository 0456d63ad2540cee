package util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the app-update library's UpdateAppService, written for this app: HomeActivity only starts
 * it beside the download, so it does nothing and stops itself.
 */
public class UpdateAppService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
