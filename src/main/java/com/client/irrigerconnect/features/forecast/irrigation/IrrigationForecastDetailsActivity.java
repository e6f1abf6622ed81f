/*
 * Shows the irrigation forecast of one field, chosen by the id that start passes in, in a
 * horizontal list built by IrrigationForecastDetailsAdapter. onCreate reads the id from the intent
 * and loads the user and the field from the inherited realm. If the field is not found, it shows
 * an error toast and finishes. Only after a successful lookup does it set up the toolbar, titled
 * with the field name, and the list. The toolbar's home button acts as back.
 */
package com.client.irrigerconnect.features.forecast.irrigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.databinding.ActivityIrrigationForecastDetailsBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.User;

public class IrrigationForecastDetailsActivity extends BaseActivity {

    /**
     * Intent extra key under which start stores the field id and onCreate reads it back.
     */
    public static final String KEY_FIELD_ID = "field_id";

    private Field field;
    private User user;

    public static void start(Context context, long fieldId) {
        Intent intent = new Intent(context, IrrigationForecastDetailsActivity.class);
        intent.putExtra(KEY_FIELD_ID, fieldId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityIrrigationForecastDetailsBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_irrigation_forecast_details);

        // Defaults to -1 when the extra is missing; the lookup below then fails unless a field has
        // that id.
        long fieldId = getIntent().getLongExtra(KEY_FIELD_ID, -1);

        user = UserDAO.getUserFromRealm(realm);

        try {
            field = realm.where(Field.class).equalTo("fieldId", fieldId).findFirst();
            // A missing field is thrown into the local catch, so it is handled like a query
            // failure: a toast, a stack trace and finish.
            if (field == null) {
                throw new RuntimeException("Field incorrect, id field = " + fieldId);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            finish();
            // finish does not end onCreate, and setupToolBar below reads field, which would be
            // null here.
            return;
        }

        setupToolBar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvIrrigationForecastDetailsItems.setLayoutManager(linearLayoutManager);
        binding.rvIrrigationForecastDetailsItems.setHasFixedSize(true);

        IrrigationForecastDetailsAdapter adapter = new IrrigationForecastDetailsAdapter(this, field, new UserPreference(user));
        binding.rvIrrigationForecastDetailsItems.setAdapter(adapter);

        // Opens on the second item when there is one: with 0 items it scrolls to position 0, and
        // with any larger count to position 1.
        linearLayoutManager.scrollToPosition(Math.min(adapter.getItemCount(), 1));
    }

    private void setupToolBar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        setSupportActionBar(toolbar);
        // The title goes into the toolbar's own TextView, which is why the default action bar
        // title is turned off below.
        tvToolbarTitle.setText(field.getName());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
            ViewHelper.tintDrawable(arrowDrawable, ContextCompat.getColor(this, R.color.toolbar_arrow_color));

            actionBar.setHomeAsUpIndicator(arrowDrawable);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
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
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow behaves like the back button rather than navigating to a parent
            // activity.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
