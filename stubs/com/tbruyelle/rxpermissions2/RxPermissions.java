// Stands in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions, not served): asks the platform for
// permissions (ContextCompat.checkSelfPermission, then Activity's requestPermissions through a headless fragment)
// and emits true once when all are granted, else false.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Emits true at once when every permission is held; otherwise a headless fragment requests them
 * and emits one boolean.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Requests the permissions; emits whether all were granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        if (all || Build.VERSION.SDK_INT < 23) {
            return Observable.just(all);
        }
        // Unlike RxPermissions, which requests only on subscription, this stub adds the fragment
        // now; a PublishSubject drops an answer given before subscription.
        PublishSubject<Boolean> subject = PublishSubject.create();
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.subject = subject;
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        return subject;
    }

    /** Headless fragment that asks for the permissions and reports the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PublishSubject<Boolean> subject;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || subject == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(all);
            subject.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
