/*
 * Home screen for client users on top of BaseHomeActivity: onCreate wires the toolbar, drawer,
 * side menu, bottom tabs and farm picker, and restores the last tab index. Between onStart and
 * onStop a global layout listener on the drawer layout watches for the soft keyboard and posts
 * ChangeBottomNavigationBar when it opens or closes. The activity receives that event itself while
 * registered between onResume and onPause, hiding the bottom bar while the keyboard is up. Visit
 * report entries in the side menu and in the options menu appear only for certain user types.
 */
package com.client.irrigerconnect.features.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.ChangeBottomNavigationBar;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.navigator.Navigator;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientActivity extends BaseHomeActivity {

    /**
     * Guards the listener against being added twice, or removed when it was never added.
     */
    private boolean keyboardListenersAttached = false;

    /**
     * Keeps wasOpened across layout passes, so an event is posted only when the keyboard state
     * flips, not on every layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect visibleFrame = new Rect();
        private boolean wasOpened = false;

        @Override
        public void onGlobalLayout() {
            rootLayout.getWindowVisibleDisplayFrame(visibleFrame);

            // The keyboard is considered open when more than 100dp of the window is hidden
            int totalHeight = rootLayout.getRootView().getHeight();
            int sizeTakenByKeyboard = visibleFrame.height();
            // Hidden height is the root view height minus the visible frame height. With a 2000px
            // root, a 1300px frame and 100dp converting to 300px, 700px is hidden, so the keyboard
            // counts as shown.
            boolean isShown = ((totalHeight - sizeTakenByKeyboard) > Math.round(Utils.convertDpToPx(ClientActivity.this, 100)));

            if (isShown == wasOpened) return;

            wasOpened = isShown;

            if (isShown) onShowKeyboard();
            else onHideKeyboard();
        }
    };

    protected void onShowKeyboard() {
        // true asks onBottomBarChangeRequest to hide the bottom bar; onHideKeyboard sends false to
        // show it again.
        EventBus.getDefault().post(new ChangeBottomNavigationBar(true));
    }

    protected void onHideKeyboard() {
        EventBus.getDefault().post(new ChangeBottomNavigationBar(false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removes the listener added in onStart, so layout changes are not tracked while the
        // activity is stopped.
        dettachKeyboardListeners();
    }

    protected void dettachKeyboardListeners() {
        if (keyboardListenersAttached && (rootLayout != null)) {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to the first tab; saved state below can override it.
        lastFragmentPositionIndex = 0;

        setContentView(R.layout.activity_client);

        setupToolbar();

        drawer = findViewById(R.id.drawer_layout_client);
        setupDrawer();

        setupTopNavigationView();

        bottomNavigationView = findViewById(R.id.bnv_bottom_tabs);
        setupBottomNavigationView();

        farmTextView = findViewById(R.id.tv_activity_client_farms);
        setupFarmTextView();

        findViewById(R.id.iv_farm_indicator_spinner).setOnClickListener(v -> farmTextView.performClick());

        if (savedInstanceState != null) {
            lastFragmentPositionIndex = savedInstanceState.getInt("id_f_to_show", 0);
        }

        // Runs last, after all navigation views it may touch have been assigned.
        setupNavigationItemsPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();

        attachKeyboardListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    private void setupTopNavigationView() {
        topNavigationView = findViewById(R.id.nav_view_client);
        topNavigationView.setNavigationItemSelectedListener(onTopNavigationItemSelected());
        topNavigationView.setCheckedItem(R.id.navbar_tab_irrigation_forecast);

        View headerView = topNavigationView.getHeaderView(0);
        SimpleDraweeView dvClientBarPhoto = headerView.findViewById(R.id.dv_client_bar_photo);
        TextView tvClientBarEmail = headerView.findViewById(R.id.tv_client_bar_email);
        TextView tvClientBarName = headerView.findViewById(R.id.tv_client_bar_name);
        ImageView ivClientBarSettings = headerView.findViewById(R.id.iv_client_bar_settings);

        // user comes from BaseHomeActivity and must already be loaded by super.onCreate.
        tvClientBarEmail.setText(user.getEmail());
        tvClientBarName.setText(user.getName());
        ivClientBarSettings.setOnClickListener(v -> Navigator.goToSettingsActivity(this));

        MenuItem itemVisitReport = topNavigationView.getMenu().findItem(R.id.navbar_tab_visit_report);
        boolean isItemVisible = itemVisitReport.isVisible();
        // The item is shown only when the menu layout already makes it visible and the user type
        // is allowed; an item hidden in the layout stays hidden.
        itemVisitReport.setVisible(isItemVisible && canCurrentUserAccessVisitReport());

        MenuItem itemCopyright = topNavigationView.getMenu().findItem(R.id.navbar_copyright);
        fixCopyrightMenuHeight(itemCopyright);
    }

    private boolean canCurrentUserAccessVisitReport() {
        User.UserType currentUserType = user.getUserTyp();

        // True only for these five user types; every other type, including null, gets false.
        return currentUserType == User.UserType.CONSULTANT
                || currentUserType == User.UserType.ADMINISTRATOR
                || currentUserType == User.UserType.MANAGER
                || currentUserType == User.UserType.SUPERVISOR
                || currentUserType == User.UserType.ASSISTANT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomBarChangeRequest(ChangeBottomNavigationBar event) {
        if (event.shouldHideBottomBar)
            bottomNavigationView.setVisibility(View.GONE);
        else
            bottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same "id_f_to_show" key is read back in onCreate and onRestoreInstanceState.
        outState.putInt("id_f_to_show", lastFragmentPositionIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        lastFragmentPositionIndex = savedInstanceState.getInt("id_f_to_show", 0);
    }

    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) return;

        // rootLayout is first assigned here, which is why the detach step checks it for null.
        rootLayout = findViewById(R.id.drawer_layout_client);

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.three_dot_options_client, menu);

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Tints every options icon white before the visit report item's visibility is checked.
            item.setIcon(ViewHelper.tintDrawable(item.getIcon(), ContextCompat.getColor(this, R.color.white_solid)));

            if (item.getItemId() == R.id.action_visit_reports)
                item.setVisible(item.isVisible() && canCurrentUserAccessVisitReport());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_visit_reports) {
            // Position of the visit report fragment
            selectFragmentUsingPosition(-2);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reselects the saved tab on every resume, then registers so keyboard events reach
        // onBottomBarChangeRequest until onPause.
        selectFragmentUsingPosition(lastFragmentPositionIndex);
        EventBus.getDefault().register(this);
    }
}
