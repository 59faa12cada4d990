/*
 * Checks whether a service with a given class name is running.
 */
package com.dravator.basic.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;

public class ServiceUtils {

    public static boolean isServiceRunning(Context context, String className) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager
                    .getRunningServices(1000);
            for (int i = 0; i < serviceList.size(); i++) {

                if (serviceList.get(i).service.getClassName().equals(className)) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

}
