/*
 * App-wide helpers. Toasts and the version name go through the application's global context, so no
 * activity is needed. There is also SparseArray flattening and dp-to-pixel conversion.
 * keepWithTheirFields registers an adapter observer that keeps position-keyed state attached to
 * the same field as a field list is reordered.
 */
package com.client.irrigerconnect.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.common.InstantiationForbiddenError;
import com.client.irrigerconnect.model.data.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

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
            // A package may declare no version name; it is returned as "" so callers never get
            // null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static <T> List<T> sparseArrayToList(SparseArray<T> sparseArray) {
        // Values come out in ascending key order, and the keys themselves are dropped.
        List<T> list = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            list.add(sparseArray.valueAt(i));
        }
        return list;
    }

    /**
     * For an adapter over a live field list: when a change notified to it moves, adds or removes fields (a sync), each
     * entry of the arrays, keyed by row position, moves to its field's new row, and the entries of removed fields go.
     */
    public static void keepWithTheirFields(RecyclerView.Adapter<?> adapter, Supplier<List<Field>> fields, SparseArray<?>... byPosition) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Field ids in row order as of the last notification; each change compares a fresh
            // list with it and then replaces it.
            private List<Long> fieldIds = fieldIds();

            private List<Long> fieldIds() {
                List<Long> ids = new ArrayList<>();
                // The supplier is called on every notification, so it must return the list that
                // the adapter shows at that moment.
                for (Field field : fields.get()) {
                    ids.add(field.getFieldId());
                }
                return ids;
            }

            @Override
            public void onChanged() {
                // Inserts, removes and moves are all handled by re-reading every id and remapping
                // by id, ignoring the range arguments. Content-only range changes aren't
                // overridden, so they leave the arrays untouched.
                List<Long> now = fieldIds();
                for (SparseArray<?> array : byPosition) {
                    move(array, fieldIds, now);
                }
                fieldIds = now;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    private static <T> void move(SparseArray<T> byPosition, List<Long> before, List<Long> now) {
        // Works from a clone because the entries are re-keyed inside the same array, and writing
        // new keys while reading old ones would mix them.
        SparseArray<T> old = byPosition.clone();
        byPosition.clear();
        for (int i = 0; i < old.size(); i++) {
            // An old key beyond the previous list, or one whose field id is gone, gives -1 and the
            // entry is dropped. With duplicate ids, indexOf picks the first. Example: before [7,
            // 9, 4] and now [9, 4] moves entry 1 to 0 and entry 2 to 1, and drops entry 0.
            int position = old.keyAt(i) < before.size() ? now.indexOf(before.get(old.keyAt(i))) : -1;
            if (position >= 0) {
                byPosition.put(position, old.valueAt(i));
            }
        }
    }

    public static float convertDpToPx(Context context, float dp) {
        // Example: 16 dp on a screen of density 2.0 is 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
