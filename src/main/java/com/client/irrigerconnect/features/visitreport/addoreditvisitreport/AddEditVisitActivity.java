/*
 * Runs the step-by-step screen for creating a new visit report for a farm or editing an existing
 * one. bindViewModel decides the mode from the intent extras. It then follows the view model's
 * state stream, swapping the step fragment in the content container for each state and finalizing
 * the visit on EXIT or END_VISIT. Alongside, it asks for fine location permission and feeds
 * recent, accurate location fixes to the view model until the view model accepts one. Up
 * navigation steps back through the states, and the cancel menu item asks for confirmation before
 * cancelling or deleting the visit.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.util.ContextHelper;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.databinding.ActivityAddEditVisitReportBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;
import com.client.irrigerconnect.sync.SyncManager;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class AddEditVisitActivity extends BaseActivity implements Injectable {

    /**
     * Intent extra keys: a new visit carries only KEY_FARM_ID, an edit carries only KEY_VISIT_ID.
     */
    public static final String KEY_FARM_ID = "key_farm_id";
    public static final String KEY_VISIT_ID = "key_id_visita";

    public static void startNewVisit(Context context, long farmId) {
        Intent intent = new Intent(context, AddEditVisitActivity.class);
        intent.putExtra(KEY_FARM_ID, farmId);
        context.startActivity(intent);
    }

    public static void startEditVisit(Context context, String idUuid) {
        Intent intent = new Intent(context, AddEditVisitActivity.class);
        intent.putExtra(KEY_VISIT_ID, idUuid);
        context.startActivity(intent);
    }

    @Inject
    ViewModelFactory factory;

    @Inject
    RxLocation location;

    private ActivityAddEditVisitReportBinding binding;

    private AddEditVisitViewModel viewModel;

    @Override
    public boolean onSupportNavigateUp() {
        // Each Up press moves the view model back one state; the result is true only when that
        // step lands on EXIT.
        return viewModel.goToPreviousState() == AddEditVisitViewModel.State.EXIT;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The built-in toolbar title is hidden in setupToolbar, so both setTitle overloads also
        // write into the custom title view.
        super.setTitle(title);
        binding.appbar.toolbarTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        binding.appbar.toolbarTitle.setText(titleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before setupToolbar and setTitle use it, and the
        // view model before bindViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_visit_report);
        viewModel = ViewModelProviders.of(this, factory).get(AddEditVisitViewModel.class);
        setupToolbar();
        bindViewModel(viewModel);
    }

    protected void setupToolbar() {
        binding.appbar.toolbarTitle.setText(R.string.visit_report_start_visit);
        setSupportActionBar(binding.appbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
            ViewHelper.tintDrawable(upArrow, ContextCompat.getColor(this, R.color.toolbar_arrow_color));
            supportActionBar.setHomeAsUpIndicator(upArrow);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The title is drawn by the custom toolbar text view instead.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * Location updates are requested only in the branch where the permission was granted.
     */
    @SuppressLint("MissingPermission")
    private void bindViewModel(AddEditVisitViewModel viewModel) {
        // -1 marks a missing farm id; when both extras are present the farm id wins and a new
        // visit is started.
        long farmId = getIntent().getLongExtra(KEY_FARM_ID, -1);
        String visitId = getIntent().getStringExtra(KEY_VISIT_ID);

        if (farmId == -1 && TextUtils.isEmpty(visitId)) {
            throw new RuntimeException("initialize with the correct parameters");
        }

        if (farmId != -1) {
            viewModel.startWithFarm(farmId);
        } else {
            viewModel.startWithVisit(visitId);
        }

        ds.add(viewModel.getStateStream()
                .subscribe(this::selectFragment, Timber::e));

        // The permission result drives the location stream: when granted, high-accuracy updates
        // every 5000 ms; when denied, never() keeps the chain alive without emitting or
        // completing.
        ds.add(new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .switchMap(granted -> {
                    if (granted) {
                    	LocationRequest request = LocationRequest.create()
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                .setInterval(5000);
                        return location.location()
                                .updates(request, BackpressureStrategy.LATEST).toObservable();
                    }
                    return Observable.never();
                })
                .filter(location -> location.hasAccuracy() && location.getAccuracy() < 100 && location.getTime() >= System.currentTimeMillis() - 10 * 1000)
                .takeUntil(viewModel::takeLocation)
                .subscribe(location -> { }, Timber::e));
    }

    /**
     * Not cancelable, so the activity finishes only through the Ok button.
     */
    private void promptDialogDemo() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.visit_report_completed);
        alertDialog.setMessage(R.string.visit_report_save);
        alertDialog.setCancelable(false);
        alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AddEditVisitActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    private void selectFragment(AddEditVisitViewModel.State state) {
        switch (state) {
            case EXIT:
                // After finalizarVisita completes, the keyboard is hidden, a sync is requested and
                // the completion dialog is shown; the activity closes when the user taps Ok.
                ds.add(viewModel.finalizarVisita()
                        .andThen((CompletableSource) s -> {
                            ContextHelper.hideKeyboard(this);
                            SyncManager.requestSync();

                            promptDialogDemo();

                            s.onComplete();
                        })
                        .subscribe(() -> { }, Timber::e));
                break;

            case VISIT_TYPE:
                ContextHelper.hideKeyboard(this);
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.contentFragment.getId(), VisitTypeFragment.newInstance())
                        .commit();
                break;

            case ACTIVITY:
                ContextHelper.hideKeyboard(this);
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.contentFragment.getId(), AddEditActivitiesFragment.newInstance())
                        .commit();
                break;

            case PHOTOS:
                ContextHelper.hideKeyboard(this);
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.contentFragment.getId(), AddEditPhotosFragment.newInstance())
                        .commit();
                break;

            case GENERAL_COMMENT:
                // Unlike the other fragment steps, this one leaves the keyboard as it is.
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.contentFragment.getId(), AddEditObservationFragment.newInstance())
                        .commit();
                break;

            case END_VISIT:
                // Same finalizing as EXIT, but the activity finishes at once without the
                // completion dialog.
                ds.add(viewModel.finalizarVisita()
                        .andThen((CompletableSource) s -> {
                            ContextHelper.hideKeyboard(this);
                            SyncManager.requestSync();
                            finish();
                            s.onComplete();
                        })
                        .subscribe(() -> { }, Timber::e));
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.visit_report_cancel, menu);

        // icon/action, color
        MenuItem item = menu.getItem(0);
        // Only the first menu item is tinted white, and only if it has an icon.
        if (item != null && item.getIcon() != null) {
            Drawable drawable = ViewHelper.tintDrawable(
                    item.getIcon(),
                    ContextCompat.getColor(this, R.color.white_solid));
            item.setIcon(drawable);
        }
        super.onCreateOptionsMenu(menu);
        // Always true, so the menu is shown whatever the superclass returns.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cancel_action) {
            // A visit already created remotely gets the delete wording, otherwise the cancel
            // wording; both lead to the same view model call.
            boolean alreadyCreated = viewModel.createdRemote();
            ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment
                    .newInstance(
                            alreadyCreated ? R.string.visit_report_delete_title : R.string.visit_report_cancel_title,
                            alreadyCreated ? R.string.visit_report_delete_desc : R.string.visit_report_cancel_desc
                    );
            confirmationDialogFragment.setListener(new ConfirmationDialogFragment.PositiveListener() {

                @Override
                public void onPositiveClick() {
                    // Only the positive button acts; the subscription is held in ds like the
                    // activity's other subscriptions.
                    ds.add(viewModel.cancelarOuDeletarVisita()
                            .subscribe(() -> {
                            }, Timber::e));
                }
            });
            confirmationDialogFragment.show(getSupportFragmentManager(), "cancel_delete_visit");
        }
        // Every item, cancel included, still reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

}
