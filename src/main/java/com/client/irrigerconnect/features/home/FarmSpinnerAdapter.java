/*
 * Supplies spinner rows from a Realm list of farms, showing each farm's name in a row inflated
 * from a layout. Views are reused through a holder stored in each view's tag. A null list is
 * swapped for an empty one, so the count is zero.
 */
package com.client.irrigerconnect.features.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.model.data.Farm;

import io.realm.RealmList;

public class FarmSpinnerAdapter extends BaseAdapter {

    private RealmList<Farm> farms;
    private LayoutInflater inflater;

    FarmSpinnerAdapter(Context context, RealmList<Farm> data) {
        farms = data;
        inflater = LayoutInflater.from(context);
        if (farms == null) {
            farms = new RealmList<>();
        }
    }

    @Override
    public int getCount() {
        return farms.size();
    }

    @Override
    public Object getItem(int position) {
        return farms.get(position);
    }

    @Override
    public long getItemId(int position) {
        Farm sensorData = farms.get(position);
        // A deleted farm or a closed realm makes the object unreadable, so the position becomes
        // the id instead (for example, row 3 gets id 3).
        if (sensorData != null && sensorData.isValid()) {
            return sensorData.getFarmId();
        } else {
            return position;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FarmHolder holder;
        // A recycled view already carries the holder set below, so findViewById runs once per
        // inflated row.
        if (view != null) {
            holder = (FarmHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.adapter_spinner_farms, viewGroup, false);
            holder = new FarmHolder();
            holder.tvName = view.findViewById(R.id.sp_farms);
            view.setTag(holder);
        }
        Farm farm = farms.get(position);
        // With a null entry, a recycled row keeps whatever name it last showed.
        if (farm == null) {
            return view;
        }
        holder.tvName.setText(farm.getName());
        return view;
    }

    public static class FarmHolder {
        TextView tvName;

    }
}
