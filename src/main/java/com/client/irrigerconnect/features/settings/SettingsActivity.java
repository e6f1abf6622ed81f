/*
 * Shows the signed-in user's name and email above a list of headers. Tapping a header replaces the
 * content of fl_pref_screen with that header's fragment and pushes a back-stack entry named after
 * the header's title string. A back-stack listener calls showCurrentScreen, which derives list
 * visibility and toolbar title from the back-stack count alone. Opening, back and up therefore all
 * end in the same display logic. Up is routed to back, so it pops the open screen.
 */
package com.client.irrigerconnect.features.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.databinding.ActivitySettingsBinding;
import com.client.irrigerconnect.databinding.ActivitySettingsRowBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.settings.dataview.DataViewFragment;
import com.client.irrigerconnect.features.settings.region.RegionPreferenceFragment;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.User;

/**
 * Settings: the signed-in user above a list of headers. A header opens its preference screen in
 * fl_pref_screen over the list; back returns to the list.
 */
public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;

    /**
     * Array order is list order, because the adapter indexes this array by row position. Each
     * anonymous Header builds a fresh fragment every time it is opened.
     */
    private final Header[] headers = {
            new Header(R.string.settings_header_region, R.drawable.ic_nav_item) {
                @Override
                Fragment newFragment() {
                    return new RegionPreferenceFragment();
                }
            },
            new Header(R.string.settings_header_data_view, R.drawable.ic_nav_item) {
                @Override
                Fragment newFragment() {
                    return new DataViewFragment();
                }
            }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.ablSettingsAppbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_36dp);
        }

        // realm is inherited from BaseActivity. With no stored user, the name and email views keep
        // whatever the layout sets.
        User user = UserDAO.getUserFromRealm(realm);
        if (user != null) {
            binding.tvSettingsUsername.setText(user.getName());
            binding.tvSettingsEmail.setText(user.getEmail());
        }

        binding.rvSettingsHeaders.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSettingsHeaders.setAdapter(new HeadersAdapter());

        // The listener only fires when the back stack changes. The direct call that follows sets
        // the initial state, which matters when a recreated activity already has a screen on the
        // stack.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showCurrentScreen);
        showCurrentScreen();
    }

    private void openHeader(Header header) {
        // replace keeps at most one preference screen in fl_pref_screen. The entry name is the
        // resolved title string, which showCurrentScreen later reads back as the toolbar title.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_pref_screen, header.newFragment())
                .addToBackStack(getString(header.title))
                .commit();
    }

    /** The list shows only while no preference screen is open; the title names what is shown. */
    private void showCurrentScreen() {
        FragmentManager fm = getSupportFragmentManager();
        int open = fm.getBackStackEntryCount();
        binding.rvSettingsHeaders.setVisibility(open == 0 ? View.VISIBLE : View.GONE);
        // Example: after tapping the region header the count is 1. The list is hidden, and the
        // title is the name of entry 0, which is the region header's string. Going back brings the
        // count to 0, so the list and the settings title return.
        binding.ablSettingsAppbar.toolbarTitle.setText(open == 0
                ? getString(R.string.title_activity_settings)
                : fm.getBackStackEntryAt(open - 1).getName());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With a screen open this pops it, and the back-stack listener restores the list. With an
        // empty stack the default back handling applies to the activity.
        onBackPressed();
        return true;
    }

    /**
     * title and icon hold resource ids. title is used both as the row text and, resolved to a
     * string, as the back-stack entry name.
     */
    private abstract static class Header {
        final int title;
        final int icon;

        Header(int title, int icon) {
            this.title = title;
            this.icon = icon;
        }

        abstract Fragment newFragment();
    }

    private class HeadersAdapter extends RecyclerView.Adapter<HeadersAdapter.RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ActivitySettingsRowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            Header header = headers[position];
            holder.row.tvSettingsRowTitle.setText(header.title);
            holder.row.ivSettingsRowIcon.setImageResource(header.icon);
            // The listener is set again on every bind and captures this position's header, so a
            // recycled row opens the screen it currently shows.
            holder.itemView.setOnClickListener(v -> openHeader(header));
        }

        @Override
        public int getItemCount() {
            return headers.length;
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final ActivitySettingsRowBinding row;

            RowHolder(ActivitySettingsRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
