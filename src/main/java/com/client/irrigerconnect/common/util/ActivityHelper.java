package com.client.irrigerconnect.common.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.login.LoginActivity;
import com.client.irrigerconnect.navigator.Navigator;
import com.client.irrigerconnect.navigator.UserTypeNotAuthorizedException;

public class ActivityHelper {

    /**
     * Plays the pulse animation. A null view or context is skipped, and any failure while loading
     * or starting it is ignored.
     */
    public static void animateZoomInZoomOut(View view) {
        if (view != null && view.getContext() != null) {
            try {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.pulse_effect));
            } catch (Exception e) {
               // Animation failures are ignored
            }
        }
    }

    public static void changeLanguageAndGoToActivity(String language, Activity activity, Intent intent) {

        // Closes every activity in the task before navigating, so Back cannot return to them.
        ActivityCompat.finishAffinity(activity);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            Navigator.goToHomeActivity(activity);
        } catch (UserTypeNotAuthorizedException e) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

}
