/*
 * Home screen for corporation users on top of BaseHomeActivity: onCreate wires the toolbar,
 * drawer, side menu, bottom tabs and farm picker, and fills the side menu header from the current
 * user. The last tab index is saved under "id_f_to_show", restored, and reselected on each resume.
 * The activity stays registered on the EventBus from onResume to onPause.
 */
package com.client.irrigerconnect.features.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.navigator.Navigator;

import org.greenrobot.eventbus.EventBus;

public class CorporationActivity extends BaseHomeActivity {

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_corporation);

        // Defaults to the first tab unless saved state below overrides it.
        lastFragmentPositionIndex = 0;

        setupToolbar();

        drawer = findViewById(R.id.drawer_layout_corporation);
        setupDrawer();

        setupTopNavigationView();

        bottomNavigationView = findViewById(R.id.bnv_bottom_tabs);
        setupBottomNavigationView();

        farmTextView = findViewById(R.id.tv_activity_corporation_farms);
        setupFarmTextView();

        findViewById(R.id.iv_farm_indicator_spinner).setOnClickListener(v -> farmTextView.performClick());

        if (savedInstanceState != null) {
            // The fallback here is 1, while onRestoreInstanceState falls back to 0 and, running
            // later, has the final say when the key is missing.
            lastFragmentPositionIndex = savedInstanceState.getInt("id_f_to_show", 1);
        }

        setupNavigationItemsPermission();
    }

    private void setupTopNavigationView() {
        topNavigationView = findViewById(R.id.nav_view_corporation);
        topNavigationView.setNavigationItemSelectedListener(onTopNavigationItemSelected());
        topNavigationView.setCheckedItem(R.id.navbar_tab_irrigation_forecast);

        View headerView = topNavigationView.getHeaderView(0);
        TextView tvCorporationBarEmail = headerView.findViewById(R.id.tv_corporation_bar_email);
        TextView tvCorporationBarName = headerView.findViewById(R.id.tv_corporation_bar_name);
        ImageView ivCorporationBarConfiguration = headerView.findViewById(R.id.iv_corporation_bar_configuration);

        // user comes from BaseHomeActivity and must already be loaded by super.onCreate.
        tvCorporationBarEmail.setText(user.getEmail());
        tvCorporationBarName.setText(user.getName());
        ivCorporationBarConfiguration.setOnClickListener(v -> Navigator.goToSettingsActivity(this));

        MenuItem itemCopyright = topNavigationView.getMenu().findItem(R.id.navbar_copyright);
        fixCopyrightMenuHeight(itemCopyright);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the register call in onResume, so bus events arrive only while the activity
        // is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id_f_to_show", lastFragmentPositionIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        lastFragmentPositionIndex = savedInstanceState.getInt("id_f_to_show", 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.three_dot_options_corporation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }

        // Every options item is handed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the saved tab again each time the activity resumes, before registering on the bus.
        selectFragmentUsingPosition(lastFragmentPositionIndex);
        EventBus.getDefault().register(this);
    }
}
