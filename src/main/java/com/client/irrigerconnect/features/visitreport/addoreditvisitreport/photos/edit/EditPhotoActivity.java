/*
 * Lets the user edit one visit-report photo: its description through the bound UI model and its
 * field through a spinner. start() passes the photo id and farm id as intent extras. onCreate
 * hands them to the view model, then subscribes to the field names and the current field position
 * to fill and preselect the spinner. Spinner item 0 is a local "no field" entry, so each spinner
 * position is one more than the view model's index.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.databinding.ActivityEditPhotoBinding;
import com.client.irrigerconnect.features.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class EditPhotoActivity extends BaseActivity implements Injectable {
    public static final String KEY_ID_PHOTO_String = "photo_id";
    public static final String KEY_FARM_ID_Long = "farm_id";
    @Inject
    ViewModelFactory factory;
    private ActivityEditPhotoBinding binding;
    private EditPhotoViewModel viewModel;
    private ArrayAdapter<String> fieldAdapter;

    /**
     * Packs the two extras that bindViewModel reads back; a missing farm id later reads as -1.
     */
    public static void start(Context context, String photoId, long farmId) {
        Intent intent = new Intent(context, EditPhotoActivity.class);
        intent.putExtra(KEY_ID_PHOTO_String, photoId);
        intent.putExtra(KEY_FARM_ID_Long, farmId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_photo);
        setupToolbar();

        // The view model comes from the injected factory, so injection must have filled factory
        // before this line. setupSpinner runs before bindViewModel because the subscriptions there
        // write into fieldAdapter.
        viewModel = ViewModelProviders.of(this, factory).get(EditPhotoViewModel.class);
        setupSpinner();
        bindViewModel();
    }

    protected void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setTitle(R.string.visit_report_edit_photo);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            Drawable arrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
            int iconColor = ContextCompat.getColor(this, R.color.toolbar_arrow_color);
            ViewHelper.tintDrawable(arrow, iconColor);
            actionBar.setHomeAsUpIndicator(arrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void setupSpinner() {
        fieldAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        fieldAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spEditPhotoFields.setAdapter(fieldAdapter);
    }

    private void bindViewModel() {
        binding.setModel(viewModel.getUiModel());

        // start must run before the two getters below, since getFieldNames throws
        // IllegalStateException until start has set the field stream.
        viewModel.start(getIntent().getStringExtra(KEY_ID_PHOTO_String), getIntent().getLongExtra(KEY_FARM_ID_Long, -1));

        ds.add(viewModel.getFieldNames()
                .subscribe(list -> {
                    // The placeholder goes in at index 0 of the emitted list, shifting each field
                    // name down by one to match the offset used below.
                    list.add(0, getString(R.string.visit_edit_photo_no_field_selected));
                    fieldAdapter.clear();
                    fieldAdapter.addAll(list);
                }, Timber::e));

        ds.add(viewModel.getFieldSelectedPosition()
                .subscribe(position -> {
                    // Shifts by one for the placeholder: -1 (no field or no match) selects item 0,
                    // and index 2 selects item 3. false turns off the selection animation.
                    binding.spEditPhotoFields.setSelection(position + 1, false);
                }, Timber::e));

        binding.spEditPhotoFields.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item 0 is the placeholder, so choosing it clears the photo's field; any other
                // item maps back to index position - 1 in the view model's list.
                if (position == 0) {
                    viewModel.deleteField();
                } else {
                    viewModel.fieldSelectedAt(position - 1); // Recount position for adapter
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
