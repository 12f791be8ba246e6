/*
 * A started service that puts itself in the foreground with a "正在导航" (navigating) notification.
 * Callers build the start intent with createIntent, which stores an activity class name;
 * onStartCommand reads that name, creates the notification channel on Android O and later, builds
 * the notification, and makes tapping it open that activity. It returns START_STICKY, so the
 * system recreates it after killing it. onBind returns null, so the service can only be started,
 * never bound.
 */
package com.ralmelia.rwearth.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.momorufeng.dhxm.R;
import com.yingyongduoduo.ad.utils.MetaDataUtils;

public class ForegroundService extends Service {
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName,NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // getSystemService can return null, and the channel is skipped in that case.
        if (null != service) {
            service.createNotificationChannel(channel);
        }
    }
    /**
     * The directoryName argument is stored under "className" and must be a fully qualified
     * activity class name, such as "pkg.MainActivity", because onStartCommand passes it to
     * Class.forName.
     */
    public static Intent createIntent(Context context,String directoryName) {
        Intent intent = new Intent(context, ForegroundService.class);
        intent.putExtra("className",directoryName);
        return intent;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        String mainClassName= intent != null ? intent.getStringExtra("className") : null;
        // The class name doubles as the channel id, so the builder below posts to the channel that
        // createChannel made.
        String ID = ForegroundService.class.getName();
        // Notification channels only exist from API 26; on older versions the builder ignores the
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(ID, MetaDataUtils.getAppName(this));
        }
        // A bare Notification is the fallback, so startForeground still receives a notification if
        // the builder throws.
        Notification notification = new Notification();
        try {
            notification = new NotificationCompat.Builder(this, ID)
                    .setSmallIcon(MetaDataUtils.getAppIcon(this))
                    .setTicker("正在导航")
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("正在导航")
                    .setContentText(MetaDataUtils.getAppName(this)).build();

            // A null or empty name leaves the notification without a tap action.
            if (!TextUtils.isEmpty(mainClassName)){
                // The built notification is already assigned, so if Class.forName fails for an
                // unknown name, that notification is kept and only the tap action is lost.
                notification.contentIntent= PendingIntent.getActivity(getApplicationContext(),0,new Intent(getApplicationContext(), Class.forName(mainClassName)),PendingIntent.FLAG_UPDATE_CURRENT);
            }

        } catch (Throwable throwable) {
            // Any failure is only logged; execution still reaches startForeground.
            throwable.printStackTrace();
        }

        // The layout resource id serves as the notification id; resource ids are never zero, and
        // startForeground requires a nonzero id.
        startForeground(R.layout.activity_main, notification);
        // After a sticky restart, the intent carries no class name, so the recreated notification
        // has no tap action.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Returning null rejects any bind request.
        return null;
    }
}
