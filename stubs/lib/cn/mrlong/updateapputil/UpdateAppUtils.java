// Stand-in for the UpdateAppUtils library (cn.mrlong.updateapputil), written for this project.
package cn.mrlong.updateapputil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells the user of a new version: a dialog with the update text whose confirm button opens the
 * apk's URL (the system's browser or downloader fetches it). The callers have already compared
 * the versions, so the server version code is kept but not compared again.
 */
public class UpdateAppUtils {

    private final Activity activity;
    private String apkUrl;
    private int downloadBy;
    private int serverVersionCode;
    private boolean force;
    private String updateInfo = "";

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    /** Nothing to set up: the apk is fetched by whatever app opens its URL. */
    public UpdateAppUtils initXutils3(Application application) {
        return this;
    }

    public UpdateAppUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Kept as given; every download here goes through the URL being opened. */
    public UpdateAppUtils setDownLoadByType(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils setServerVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    /** A forced update can't be dismissed: no cancel button, and back does not close it. */
    public UpdateAppUtils isForceUpdata(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateAppUtils setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public void start() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(updateInfo)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
