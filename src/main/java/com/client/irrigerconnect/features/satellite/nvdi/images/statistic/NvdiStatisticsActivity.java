/*
 * Opened through start() like the observations screen, it reads the image and names from the
 * intent. It then gets NvdiStatisticsViewModel from the injected factory, passes it the image id,
 * and redraws the bar chart on every BarData the view model emits. factory must be injected before
 * onCreate reaches bind().
 */
package com.client.irrigerconnect.features.satellite.nvdi.images.statistic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.github.mikephil.charting.charts.BarChart;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the NDVI statistics chart of one NvdiImage with its farm and field names.
 */
public class NvdiStatisticsActivity extends BaseActivity implements Injectable {

  private static final String KEY_IMAGE_NAME = "nvdi_image";
  private static final String KEY_FARM_NAME = "nvdi_farm_name";
  private static final String KEY_FIELD_NAME = "nvdi_field_name";

  /**
   * Package-visible so that NvdiStatisticsActivity_MembersInjector can assign it; bind() uses it
   * to create the view model.
   */
  @Inject
  ViewModelFactory factory;

  public static void start(
      Context context, String farmName, String fieldName, NvdiImage nvdiImage) {
    Intent intent = new Intent(context, NvdiStatisticsActivity.class);
    intent.putExtra(KEY_IMAGE_NAME, nvdiImage);
    intent.putExtra(KEY_FARM_NAME, farmName);
    intent.putExtra(KEY_FIELD_NAME, fieldName);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nvdi_statistics);
    setupToolBar();
    // bind runs after the layout and toolbar exist because it looks up views by id.
    bind();
  }

  private void setupToolBar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    TextView toolBarTitle = toolbar.findViewById(R.id.toolbar_title);
    setSupportActionBar(toolbar);
    toolBarTitle.setText(R.string.nvdi_statistics_title);

    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
      ViewHelper.tintDrawable(upArrow, ContextCompat.getColor(this, R.color.toolbar_arrow_color));
      ab.setHomeAsUpIndicator(upArrow);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowTitleEnabled(false);
    }
  }

  private void bind() {
    NvdiImage nvdiImage = (NvdiImage) getIntent().getSerializableExtra(KEY_IMAGE_NAME);
    if (nvdiImage == null) {
      // A missing image extra ends the activity with an exception before any view model work
      // starts.
      throw new RuntimeException("Invalid nvdi");
    }

    ((TextView) findViewById(R.id.tv_nvdi_statistics_farm_name)).setText(getIntent().getStringExtra(KEY_FARM_NAME));
    ((TextView) findViewById(R.id.tv_nvdi_statistics_field_name)).setText(getIntent().getStringExtra(KEY_FIELD_NAME));

    // ViewModelProvider returns the same view model for this activity across configuration
    // changes, so start() may be called again with the same id.
    NvdiStatisticsViewModel viewModel = new ViewModelProvider(this, factory).get(NvdiStatisticsViewModel.class);
    // Order against the subscription below does not matter: the id goes into a BehaviorSubject,
    // which replays the latest id to the chart subscription.
    viewModel.start(nvdiImage.getId());

    BarChart chart = findViewById(R.id.bc_nvdi_statistics);
    // Each emission replaces the whole chart data; notifyDataSetChanged makes the chart recompute
    // from it, and invalidate redraws. An error is logged with Timber and ends this subscription,
    // so later changes are no longer drawn.
    ds.add(viewModel.getBarData().subscribe(barData -> {
      chart.setData(barData);
      chart.notifyDataSetChanged();
      chart.invalidate();
    }, Timber::e));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow acts as back.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
