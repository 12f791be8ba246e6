package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): asks through Android's
 * permission calls from a headless fragment and answers once, for all the permissions together.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.defer(() -> {
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment.ask(permissions);
        });
    }

    public static class RequestFragment extends Fragment {
        private PublishSubject<Permission> subject;
        private String[] asked;

        Observable<Permission> ask(String[] permissions) {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(new Permission(String.join(", ", permissions), true, false));
            }
            // A second ask before the answer replaces this subject, so the first caller never
            // hears back, unlike RxPermissions, which keeps one subject for each permission.
            subject = PublishSubject.create();
            asked = permissions;
            requestPermissions(permissions, 42);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (subject == null) {
                return;
            }
            boolean granted = grantResults.length == asked.length;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            PublishSubject<Permission> done = subject;
            subject = null;
            done.onNext(new Permission(String.join(", ", asked), granted, rationale));
            done.onComplete();
        }
    }
}
