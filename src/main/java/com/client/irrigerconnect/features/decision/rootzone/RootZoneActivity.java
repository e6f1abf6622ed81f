/*
 * Displays a field's soil profile for its current decision. Each soil layer gets a row showing its
 * bottom depth, a severity icon, and its moisture as a percentage of the range between wilting
 * point and field capacity. A plant image and per-layer root images show how deep the roots reach.
 * onCreate loads the farm and field from Realm using the IDs that start puts in the intent, and
 * binds the twelve layer rows into parallel arrays. It then either hides every row or hands off to
 * calculateAllStuff, which builds the per-layer values, derives the root stages and writes all
 * views.
 */
package com.client.irrigerconnect.features.decision.rootzone;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.databinding.ActivityRootZoneBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Decision;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.SoilLayer;
import com.client.irrigerconnect.model.data.SoilMoistureSoilSensor;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.ModelHelper;

import io.realm.Sort;

import java.math.BigDecimal;
import java.util.List;

public class RootZoneActivity extends BaseActivity {

    /**
     * Extra keys written by start and read back in onCreate and onRestoreInstanceState; both
     * values are longs, and a missing extra reads as -1.
     */
    public static final String INTENT_FARM_ID = "farm";
    public static final String INTENT_FIELD_ID = "field";

    private long farmId;
    private long fieldId;

    private ActivityRootZoneBinding binding;

    private List<SoilLayer> soilLayers;
    private Decision decision;
    private User user;
    /**
     * Sensor record of the field whose date string begins with the decision's UTC day, looked up
     * in onCreate.
     */
    private SoilMoistureSoilSensor soilSensor;

    /**
     * Parallel arrays indexed by row position, 0 being the first layer, filled in assignViews from
     * the layout's twelve layer rows; indices therefore run from 0 to 11.
     */
    private View[] vLayers = new View[12];

    //views
    private AppCompatImageView[] ivLayerSeverity = new AppCompatImageView[12];
    private AppCompatTextView[] tvLayerPctSoilMoisture = new AppCompatTextView[12];
    private AppCompatTextView[] tvLayerDepth = new AppCompatTextView[12];
    private AppCompatImageView[] ivRoots = new AppCompatImageView[12];
    private AppCompatTextView tvRootDepth;
    private AppCompatImageView ivPlant;

    /**
     * Launches this screen with the two IDs as long extras; onCreate closes the screen with an
     * error toast if either record cannot be found.
     */
    public static void start(Context context, long farmId, long fieldId) {
        Intent intent = new Intent(context, RootZoneActivity.class);
        intent.putExtra(INTENT_FARM_ID, farmId);
        intent.putExtra(INTENT_FIELD_ID, fieldId);
        context.startActivity(intent);
    }

    /**
     * Only defers to the superclass, as do the onStart, onStop, onDestroy, onPause and onResume
     * overrides below.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_root_zone);

        Field field;
        Farm farm;
        try {
            farmId = getIntent().getLongExtra(INTENT_FARM_ID, -1);
            fieldId = getIntent().getLongExtra(INTENT_FIELD_ID, -1);

            farm = FarmDAO.getFarm(realm, farmId);
            field = realm.where(Field.class)
                    .equalTo("fieldId", fieldId)
                    .findFirst();

            // A null farm or field is turned into an exception so it takes the same path as a
            // failed query: toast, stack trace, finish, and a return so nothing below touches the
            // null records.
            if (field == null || farm == null) throw new RuntimeException("ID Farm = " + farmId + " id field = " + fieldId);
        } catch (Exception e) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            finish();
            return;
        }

        user = UserDAO.getUserFromRealm(realm);
        // The field name goes into the toolbar's own TextView; setupToolBar hides the action bar's
        // built-in title so it is not shown twice.
        setupToolBar(field.getName());

        // Must run before hideAllLayers or calculateAllStuff, since both dereference the view
        // arrays filled here.
        assignViews();

        decision = field.getDecision();
        // Without a decision there are no moisture or root values, so every row is hidden and the
        // root depth text and plant image keep their layout defaults.
        if (decision == null) {
            hideAllLayers();
            return;
        }
        // Ascending localId is the order calculateAllStuff treats as top to bottom: it pairs the
        // n-th layer with the decision's layer-n values and accumulates depth in this order.
        soilLayers = field.getSoil()
                .getSoilLayers()
                .sort("localId", Sort.ASCENDING);
        // The decision date is reduced to its UTC day, so the like pattern below matches any
        // sensor record whose date string starts with that day, with * covering whatever follows.
        String date = DateUtils.getUTCDateFormatter("yyyy-MM-dd").format(decision.getDate());

        soilSensor = field.getSoilMoistureSoilSensor()
                .where()
                .like("date", date + "*")
                .findFirst();

        if (soilLayers == null) {
            hideAllLayers();
            return;
        }

        calculateAllStuff();

    }

    private void setupToolBar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        tvToolbarTitle.setText(title);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The back arrow is tinted before becoming the up indicator; pressing it arrives in
            // onOptionsItemSelected as android.R.id.home.
            Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp);
            ViewHelper.tintDrawable(arrowDrawable, ContextCompat.getColor(this, R.color.toolbar_arrow_color));
            actionBar.setHomeAsUpIndicator(arrowDrawable);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Each of the twelve included row layouts exposes the same child views, so row n fills index n
     * - 1 of all four arrays.
     */
    private void assignViews(){
        //map the views
        vLayers[0] = binding.clRoot1.getRoot();
        vLayers[1] = binding.clRoot2.getRoot();
        vLayers[2] = binding.clRoot3.getRoot();
        vLayers[3] = binding.clRoot4.getRoot();
        vLayers[4] = binding.clRoot5.getRoot();
        vLayers[5] = binding.clRoot6.getRoot();
        vLayers[6] = binding.clRoot7.getRoot();
        vLayers[7] = binding.clRoot8.getRoot();
        vLayers[8] = binding.clRoot9.getRoot();
        vLayers[9] = binding.clRoot10.getRoot();
        vLayers[10] = binding.clRoot11.getRoot();
        vLayers[11] = binding.clRoot12.getRoot();

        ivLayerSeverity[0] = binding.clRoot1.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[0] = binding.clRoot1.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[0] = binding.clRoot1.tvActivityRootZoneLayerDepth;
        ivRoots[0] = binding.clRoot1.ivActivityRootZoneRootLayer;

        ivLayerSeverity[1] = binding.clRoot2.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[1] = binding.clRoot2.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[1] = binding.clRoot2.tvActivityRootZoneLayerDepth;
        ivRoots[1] = binding.clRoot2.ivActivityRootZoneRootLayer;

        ivLayerSeverity[2] = binding.clRoot3.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[2] = binding.clRoot3.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[2] = binding.clRoot3.tvActivityRootZoneLayerDepth;
        ivRoots[2] = binding.clRoot3.ivActivityRootZoneRootLayer;

        ivLayerSeverity[3] = binding.clRoot4.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[3] = binding.clRoot4.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[3] = binding.clRoot4.tvActivityRootZoneLayerDepth;
        ivRoots[3] = binding.clRoot4.ivActivityRootZoneRootLayer;

        ivLayerSeverity[4] = binding.clRoot5.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[4] = binding.clRoot5.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[4] = binding.clRoot5.tvActivityRootZoneLayerDepth;
        ivRoots[4] = binding.clRoot5.ivActivityRootZoneRootLayer;

        ivLayerSeverity[5] = binding.clRoot6.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[5] = binding.clRoot6.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[5] = binding.clRoot6.tvActivityRootZoneLayerDepth;
        ivRoots[5] = binding.clRoot6.ivActivityRootZoneRootLayer;

        ivLayerSeverity[6] = binding.clRoot7.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[6] = binding.clRoot7.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[6] = binding.clRoot7.tvActivityRootZoneLayerDepth;
        ivRoots[6] = binding.clRoot7.ivActivityRootZoneRootLayer;

        ivLayerSeverity[7] = binding.clRoot8.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[7] = binding.clRoot8.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[7] = binding.clRoot8.tvActivityRootZoneLayerDepth;
        ivRoots[7] = binding.clRoot8.ivActivityRootZoneRootLayer;

        ivLayerSeverity[8] = binding.clRoot9.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[8] = binding.clRoot9.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[8] = binding.clRoot9.tvActivityRootZoneLayerDepth;
        ivRoots[8] = binding.clRoot9.ivActivityRootZoneRootLayer;

        ivLayerSeverity[9] = binding.clRoot10.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[9] = binding.clRoot10.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[9] = binding.clRoot10.tvActivityRootZoneLayerDepth;
        ivRoots[9] = binding.clRoot10.ivActivityRootZoneRootLayer;

        ivLayerSeverity[10] = binding.clRoot11.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[10] = binding.clRoot11.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[10] = binding.clRoot11.tvActivityRootZoneLayerDepth;
        ivRoots[10] = binding.clRoot11.ivActivityRootZoneRootLayer;

        ivLayerSeverity[11] = binding.clRoot12.ivActivityRootZoneLayerSeverity;
        tvLayerPctSoilMoisture[11] = binding.clRoot12.tvActivityRootZoneLayerPctSoilmoisture;
        tvLayerDepth[11] = binding.clRoot12.tvActivityRootZoneLayerDepth;
        ivRoots[11] = binding.clRoot12.ivActivityRootZoneRootLayer;

        // The two views outside the rows: the plant image chosen from eMedia and the root depth
        // value text.
        ivPlant = binding.ivActivityRootZonePlant;
        tvRootDepth = binding.tvActivityRootZoneProfundidadeRaizValue;
    }

    /**
     * Hides all twelve rows regardless of the layer count; used when there is nothing to display.
     */
    private void hideAllLayers() {
        for (View view : vLayers) {
            view.setVisibility(View.GONE);
        }
    }

    private void calculateAllStuff() {

        // Number of rows to fill; the row arrays hold twelve entries, so this must not exceed 12.
        int maxLayer = soilLayers.size();

        int ivDeposit = -1;

        //Build Arrays with precomputed values for the layers
        int currentLayer = 1;
        double depth =0, pSaM;

        SoilLayers[] sl = new SoilLayers[maxLayer];


        for (SoilLayer soilLayer : soilLayers) {
            // depth is the running bottom depth of the current layer; e.g. thicknesses 0.2, 0.2
            // and 0.4 give depths 0.2, 0.4 and 0.8.
            depth += soilLayer.getLayerDepth();
            //Se a capacidade de campo menos o pontode rotura for >0, então calculam-se os valores,
            //se nao for false para os valores é 0
            if ((decision.getLayerFieldCapacity(currentLayer) - decision.getWiltingPointLayer(currentLayer)) > 0) {
                // Decision values are looked up by the 1-based layer number; e.g. field capacity
                // 0.30, wilting point 0.10 and moisture 0.25 give 100 * 0.15 / 0.20 = 75.
                pSaM = 100 * ((decision.getSoilMoistureLayer(currentLayer) - decision.getWiltingPointLayer(currentLayer))
                        / (decision.getLayerFieldCapacity(currentLayer) - decision.getWiltingPointLayer(currentLayer)));
            } else {
                pSaM = 0;
            }
            // Clamped to 0..100, so moisture above field capacity shows 100 and below wilting
            // point shows 0; with the values above, moisture 0.35 would give 125 and display 100.
            pSaM = Math.max(0.0, Math.min(100.0, pSaM));

            // Slot currentLayer - 1 keeps sl in the same order as soilLayers.
            sl[currentLayer - 1] = new SoilLayers();
            sl[currentLayer - 1].thickness = soilLayer.getLayerDepth();
            sl[currentLayer - 1].depth = depth;
            sl[currentLayer - 1].severity = decision.getSeverityLayer(currentLayer);
            sl[currentLayer - 1].moisture = pSaM;
            currentLayer++;
        }

        //Processar os dados para depois actualizar os indicadores
        //Estágios (estetica e quantidade de desenvolvimento das raízes)
        int eRoot = 0;
        // eMedia is a half-layer stage and eRoot the number of layers the roots reach. For layer
        // y, eMedia becomes 2y - 1 once the root depth passes the top of y and 2y once it passes
        // the middle of y. Both stay 0 when the root depth is not positive.
        int eMedia = 0;

        // The root depth and the layer depths it is compared with are all rounded to the nearest
        // 3 decimals, so equal depths compare equal.
        double rootMedia = round(decision.getRootDepth(), 3);
        double numberLayers = sl.length;

        // A later layer overwrites the stages only when a deeper boundary is passed. Thicknesses
        // 0.2, 0.2 and 0.4 with root depth 0.5 give stages 1 and 2 in layer 1, then 3 (past 0.2)
        // and 4 (past 0.3), then 5 (past 0.4) but not 6 (0.6), leaving eMedia 5 and eRoot 3.
        for (int y = 1; y <= numberLayers; y += 1) {
            if (y == 1) {
                if (sl[y - 1] != null) {
                    if (rootMedia > 0) {
                        eMedia = 1;
                        eRoot = 1;
                    }
                }
                // For the top layer the second stage needs the root depth to pass the layer's full
                // thickness, not its midpoint as for deeper layers.
                if (sl[y - 1] != null && rootMedia > round(sl[y - 1].thickness, 3)) {
                    eMedia = 2;
                    eRoot = 1;
                }
            } else {
                if (sl[y - 1] != null) {
                    // sl[y - 2].depth is the bottom of the layer above, that is, the top of layer
                    // y.
                    if (rootMedia > round(sl[y - 2].depth, 3)) {
                        eMedia = y * 2 - 1;
                        eRoot = y;
                    }
                }
                if (sl[y - 1] != null) {
                    // Top of layer y plus half its thickness is the layer's midpoint.
                    if (rootMedia > round(sl[y - 2].depth + sl[y - 1].thickness / 2, 3)) {
                        eMedia = y * 2;
                        eRoot = y;
                    }
                }
            }
        }


        // Mostrar-se os dados associando à respetiva camada de cada sensor
        for (int y = 0; y < maxLayer; y++) {

            // Each row shows the cumulative bottom depth, not the layer's own thickness, converted
            // and labelled per the user's length unit, plus the clamped moisture with a percent
            // sign.
            ivDeposit = y;

            ModelHelper.setDrawableSeverity(sl[ivDeposit].severity, ivLayerSeverity[ivDeposit]);
            String percentSoilMoisture = getString(R.string.non_convertable_number_format, user.formatDecimals(sl[ivDeposit].moisture, 1, 1), "%");
            String layerDepth = getString(R.string.convertable_number_format,
                    user.convert_M_to_Pol_IfNeeded(sl[ivDeposit].depth, 2, 2),
                    getString(user.getUnitLengthM_Pol()));
            tvLayerDepth[ivDeposit].setText(layerDepth);
            tvLayerPctSoilMoisture[ivDeposit].setText(percentSoilMoisture);
        }

        // Shows the rounded root depth, the same value used for the stage comparisons.
        tvRootDepth.setText(getString(R.string.convertable_number_format,
                user.convert_M_to_Pol_IfNeeded(rootMedia, 2, 2),
                getString(user.getUnitLengthM_Pol())));

        // Stages 0 to 3 each pick their own image, with resource 0 clearing it; every stage from 4
        // up shares the last plant image.
        switch (eMedia) {
            case 0:
                ivPlant.setImageResource(0);
                break;
            case 1:
                ivPlant.setImageResource(R.drawable.ic_decision_plant_1);
                break;
            case 2:
                ivPlant.setImageResource(R.drawable.ic_decision_plant_2);
                break;
            case 3:
                ivPlant.setImageResource(R.drawable.ic_decision_plant_3);
                break;
            default:
                ivPlant.setImageResource(R.drawable.ic_decision_plant_4);
        }

        // Rows 0 to eRoot - 1 get root images graded by distance from the deepest reached row.
        // That row gets root_1 when eMedia is even (past its midpoint) or root_0 when odd; the row
        // above gets root_2, the next root_3, higher rows root_4. With eRoot 3 and eMedia 5, rows
        // 0, 1 and 2 get root_3, root_2 and root_0.
        for (int i = 0; i < eRoot; i++) {
            if (i < eRoot - 3) {
                ivRoots[i].setImageResource(R.drawable.ic_decision_root_4);
            } else if (i < eRoot - 2) {
                ivRoots[i].setImageResource(R.drawable.ic_decision_root_3);
            } else if (i < eRoot - 1) {
                ivRoots[i].setImageResource(R.drawable.ic_decision_root_2);
            } else if (eMedia % 2 == 0) {
                ivRoots[i].setImageResource(R.drawable.ic_decision_root_1);
            } else ivRoots[i].setImageResource(R.drawable.ic_decision_root_0);
        }


        // Hide layers that are not needed
        for (int y = maxLayer; y < vLayers.length; y++) {
            vLayers[y].setVisibility(View.GONE);
        }

    }

    /**
     * Arredonda os decimais de um número double
     *
     * @param value     O valor
     * @param precision O número de casas decimais
     */
    private static double round(double value, int precision) {
        // new BigDecimal(double) takes the exact binary value of the double, and HALF_UP rounds
        // that value; e.g. 0.45678 at precision 3 gives 0.457.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Precomputed values for one layer: cumulative bottom depth from the surface, the layer's own
     * depth value as thickness, the clamped 0 to 100 moisture, and the decision's severity passed
     * to ModelHelper.setDrawableSeverity.
     */
    class SoilLayers {
        double depth;
        double moisture;
        int severity;
        double thickness;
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
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reloads the IDs from the intent, which keeps the same extras when the activity is
        // recreated; the menu actions pass them to the graph screens.
        farmId = getIntent().getLongExtra(INTENT_FARM_ID, -1);
        fieldId = getIntent().getLongExtra(INTENT_FIELD_ID, -1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.rootzone_graphics, menu);
        // Returning true shows the inflated menu, whose two graph items are handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The root zone graph item logs a click event with the user before opening its screen,
        // while the sensor graph item opens directly; both receive this screen's farm and field
        // IDs. Unknown items go to the superclass.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.root_zone_graphic:
                analytics.logEvent(new Event.ClickOn("root_zone_graph", user, "Decision tab", "Root zone screen"));
                GraphicRootZoneActivity.start(this, farmId, fieldId);
                return true;
            case R.id.root_zone_graphic_sensors:
                GraphicSensorsActivity.start(this, farmId, fieldId);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
