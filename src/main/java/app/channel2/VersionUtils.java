/*
 * Reports whether the device runs Android 10 (API 29) or later.
 */
package app.channel2;

public class VersionUtils {

   public static boolean isAndroidQOrLater() {
       return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
   }

}
