/*
 * Static helpers for activities: one plays the pulse animation on a view, and the other switches
 * the app language and restarts the interface at a given intent.
 */
package com.client.irrigerconnect.common.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import com.client.irrigerconnect.R;

import java.util.Locale;

public class ActivityHelper {

    public static void animateZoomInZoomOut(View view) {
        // A null view, or one with no context, is skipped without any effect.
        if (view != null && view.getContext() != null) {
            try {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.pulse_effect));
            } catch (Exception e) {
               // Animation failures are ignored
            }
        }
    }

    public static void changeLanguageAndGoToActivity(String language, Activity activity, Intent intent) {

        Locale locale = new Locale(language);
        // Also changes the JVM default locale, which readers of Locale.getDefault, such as
        // UserPreference's Arabic check, see from then on.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The resources are updated before the restart so the activity started below loads its
        // text in the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Closes this activity and those below it in the task; the caller's intent is then changed
        // by the added flags.
        ActivityCompat.finishAffinity(activity);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
    }

}
