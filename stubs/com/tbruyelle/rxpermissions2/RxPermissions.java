// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions for RxJava 2): reads
// Android's permission state and, for what is not granted yet, asks Android through a headless
// fragment; the answer comes back as one Permission per requested name, in order.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Nothing is checked or asked until the Observable is subscribed. Names that are already granted
 * are left out of the request. Each request to the shared headless fragment gets its own
 * increasing request code, so several requests can be pending at once. The answer is matched back
 * by that code.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits a Permission for each name once Android has answered, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emit(emitter, permissions, new HashMap<>());
            } else {
                requester().request(missing.toArray(new String[0]), answers -> emit(emitter, permissions, answers));
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void emit(ObservableEmitter<Permission> emitter, String[] permissions, Map<String, Boolean> answers) {
        for (String permission : permissions) {
            Boolean answer = answers.get(permission);
            emitter.onNext(new Permission(permission, answer != null ? answer : isGranted(permission)));
        }
        emitter.onComplete();
    }

    private PermissionsFragment requester() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface Answer {
        void onAnswer(Map<String, Boolean> granted);
    }

    /** Headless fragment that makes the request and receives Android's answer. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<Answer> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, Answer answer) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Answer answer = pending.get(requestCode);
            pending.remove(requestCode);
            if (answer == null) {
                return;
            }
            Map<String, Boolean> granted = new HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            // A dismissed request comes back empty; emit() then reads Android's state (denied).
            answer.onAnswer(granted);
        }
    }
}
