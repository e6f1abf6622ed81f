/*
 * Shows the vegetation image of one NVDI result with its farm and field names, and links to the
 * observation and statistics screens for the same image. start packs the image, farm name and
 * field name into the intent. onCreate inflates the layout and sets up the toolbar, then bind
 * reads those extras back and wires the clicks. Moving to a sibling screen finishes this one, so
 * the screens replace each other instead of stacking up.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images.vegetation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.databinding.ActivityNvdiVegetationBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.jakewharton.rxbinding2.view.RxView;

import timber.log.Timber;

public class NvdiVegetationActivity extends BaseActivity implements Injectable {

  private ActivityNvdiVegetationBinding binding;

  private static final String KEY_IMAGE_NAME = "nvdi_image";
  private static final String KEY_FARM_NAME = "nvdi_farm_name";
  private static final String KEY_FIELD_NAME = "nvdi_field_name";

  /**
   * Callers must pass a non-null image, because bind throws when the image extra is absent.
   */
  public static void start(
      Context context, String farmName, String fieldName, NvdiImage nvdiImage) {
    Intent intent = new Intent(context, NvdiVegetationActivity.class);
    intent.putExtra(KEY_IMAGE_NAME, nvdiImage);
    intent.putExtra(KEY_FARM_NAME, farmName);
    intent.putExtra(KEY_FIELD_NAME, fieldName);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // binding must be set before bind runs, since bind reaches every view through it.
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_nvdi_vegetation);

    setupToolBar();
    bind();
  }

  private void setupToolBar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    TextView toolBarTitle = toolbar.findViewById(R.id.toolbar_title);

    setSupportActionBar(toolbar);

    toolBarTitle.setText(R.string.nvdi_vegetation_title);

    ActionBar ab = getSupportActionBar();

    if(ab != null){
      // Tints the left-arrow icon with the toolbar arrow colour and uses it as the up button. The
      // title shown is the custom TextView, so the action bar's own title is hidden.
      Drawable dialog_close_modal = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
      ViewHelper.tintDrawable(dialog_close_modal, ContextCompat.getColor(this, R.color.toolbar_arrow_color));
      ab.setHomeAsUpIndicator(dialog_close_modal);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowTitleEnabled(false);
    }
  }

  private void bind() {
    // The image is read back as a Serializable extra under the same key start used, then cast to
    // NvdiImage.
    NvdiImage nvdiImage = (NvdiImage) getIntent().getSerializableExtra(KEY_IMAGE_NAME);

    if (nvdiImage != null) {
      binding.SatelliteNvdiVegetationSdvImage.setImageURI(nvdiImage.getVegetationImageUri());
    } else {
      // Without an image there is nothing to show, so creation fails instead of leaving an empty
      // screen.
      throw new RuntimeException("Invalid nvdi");
    }

    String farmName = getIntent().getStringExtra(KEY_FARM_NAME);
    String fieldName = getIntent().getStringExtra(KEY_FIELD_NAME);
    binding.SatelliteNvdiTvFarmName.setText(farmName);
    binding.SatelliteNvdiTvFieldName.setText(fieldName);

    // Each click opens the other screen with the same three values and then finishes this
    // activity. Errors from the click stream are only logged.
    ds.add(
        RxView.clicks(binding.SatelliteNvdiIvObservation)
            .subscribe(
                aVoid -> {
                  NvdiObservationsActivity.start(this, farmName, fieldName, nvdiImage);
                  finish();
                },
                Timber::e));

    ds.add(
        RxView.clicks(binding.SatelliteNvdiIvStatistics)
            .subscribe(
                aVoid -> {
                  NvdiStatisticsActivity.start(this, farmName, fieldName, nvdiImage);
                  finish();
                },
                Timber::e));

    // The NVDI icon stands for the current screen, so a click just closes it.
    ds.add(
        RxView.clicks(binding.SatelliteNvdiIvNvdi).subscribe(aVoid -> finish(), Timber::e));
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow behaves like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
