/*
 * Supplies the data tab's header list: four fixed rows built from string resources, each naming a
 * child screen. Binding a row sets its title and a click listener that posts DataHeaderClicked
 * with that row's Header over EventBus. The Header itself builds the matching child fragment
 * through newFragmentInstance.
 */
package com.client.irrigerconnect.features.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.DataHeaderClicked;
import com.client.irrigerconnect.features.data.flags.DataFlagsFragment;
import com.client.irrigerconnect.features.data.irrigation.DataIrrigationFragment;
import com.client.irrigerconnect.features.data.precipitation.DataPrecipitationFragment;
import com.client.irrigerconnect.features.data.soilmoisture.DataSoilMoistureFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataHeadersAdapter extends RecyclerView.Adapter<DataHeadersAdapter.TabViewHolder> {

    /**
     * Built from the context given to the constructor, which also resolves the header titles.
     */
    private final LayoutInflater inflater;
    private final Context context;
    private final List<Header> headers;

    DataHeadersAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        headers = new ArrayList<>();

        // Stable ids are the row positions, which holds because the list is filled once here and
        // never reordered.
        setHasStableIds(true);

        updateHeaders();
    }

    /**
     * Clears before adding, so the list always holds exactly these four headers in this order.
     */
    private void updateHeaders() {
        headers.clear();
        headers.add(new Header(context.getString(R.string.data_title_tab_irrigation), Header.DATA_IRRIAGATION_FRAGMENT));
        headers.add(new Header(context.getString(R.string.data_title_tab_soil_moisture), Header.DATA_SOIL_MOISTURE_FRAGMENT));
        headers.add(new Header(context.getString(R.string.data_title_tab_precipitation), Header.DATA_PRECIPITATION_FRAGMENT));
        headers.add(new Header(context.getString(R.string.data_title_tab_flag), Header.DATA_FLAGS_FRAGMENT));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_data_headers_row, parent, false);

        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        Header header = headers.get(position);

        holder.tvTitle.setText(header.titleHeader);
        // The Header object bound here travels with the event, so the receiver gets both its title
        // and its fragment name.
        holder.rootView.setOnClickListener(v -> EventBus.getDefault().post(new DataHeaderClicked(header)));
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class Header {
        /**
         * These names are the keys for newFragmentInstance and for the analytics type chosen in
         * DataFragment.
         */
        public static final String DATA_IRRIAGATION_FRAGMENT = "DataIrrigationFragment";
        public static final String DATA_SOIL_MOISTURE_FRAGMENT = "DataSoilMoistureFragment";
        public static final String DATA_PRECIPITATION_FRAGMENT = "DataPrecipitationFragment";
        public static final String DATA_FLAGS_FRAGMENT = "DataFlagsFragment";

        /**
         * Localized row title, also used as the child screen's title once that screen is shown.
         */
        String titleHeader;
        public String fragmentName;

        Header(String titleHeader, String fragmentName) {
            this.titleHeader = titleHeader;
            this.fragmentName = fragmentName;
        }

        /**
         * Creates a new fragment on each call; a name outside the four constants returns null.
         */
        public Fragment newFragmentInstance() {
            switch (fragmentName) {
                case DATA_IRRIAGATION_FRAGMENT:
                    return DataIrrigationFragment.newInstance();
                case DATA_SOIL_MOISTURE_FRAGMENT:
                    return DataSoilMoistureFragment.newInstance();
                case DATA_PRECIPITATION_FRAGMENT:
                    return DataPrecipitationFragment.newInstance();
                case DATA_FLAGS_FRAGMENT:
                    return DataFlagsFragment.newInstance();
                default:
                    return null;
            }
        }
    }

    /**
     * Holds the row root, which receives the click listener, and the row's title view.
     */
    static class TabViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvTitle;
        private final View rootView;

        TabViewHolder(View view) {
            super(view);
            rootView = view;
            tvTitle = view.findViewById(R.id.tv_settings_row_title);
        }
    }
}
