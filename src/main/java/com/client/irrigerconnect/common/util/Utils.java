package com.client.irrigerconnect.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.Toast;

import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.common.InstantiationForbiddenError;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private Utils() {
        throw new InstantiationForbiddenError();
    }

    public static void toast(String message) {
        Toast.makeText(App.getGlobalContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The installed version name, or "" if it can't be read.
     */
    public static String getAppVersionName() {
        Context context = App.getGlobalContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static <T> List<T> sparseArrayToList(SparseArray<T> sparseArray) {
        List<T> list = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            list.add(sparseArray.valueAt(i));
        }
        return list;
    }

    public static float convertDpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
