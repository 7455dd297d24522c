/*
 * Stand-in for AndPermission's permission request: start() checks the permissions against the
 * activity's real permission state; if some are missing it asks the system (through a headless
 * fragment that gets the answer), after showing the rationale for any refused before; then it runs
 * onGranted with all the permissions, or onDenied with the denied ones.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Request {
    private final Activity activity;
    private List<String> permissions = new ArrayList<>();
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request permission(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Request rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public Request onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public Request onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = deniedPermissions();
        if (missing.isEmpty()) {
            deliver();
            return;
        }
        List<String> refusedBefore = new ArrayList<>();
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                refusedBefore.add(permission);
            }
        }
        if (rationale != null && !refusedBefore.isEmpty()) {
            rationale.showRationale(activity, refusedBefore, () -> ask(missing));
        } else {
            ask(missing);
        }
    }

    private void ask(List<String> missing) {
        // A plain Activity that is not a FragmentActivity is never prompted in this stub: results
        // are delivered at once, so missing permissions go straight to onDenied, whereas
        // AndPermission requests permissions from any Activity.
        if (!(activity instanceof FragmentActivity)) {
            deliver();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private List<String> deniedPermissions() {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        return result;
    }

    private void deliver() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    /** Asks the system for the permissions once added, and hands the answer back. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x1a2b;
        Request request;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.deliver();
        }
    }
}
