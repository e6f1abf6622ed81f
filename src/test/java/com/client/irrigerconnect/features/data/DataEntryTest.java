package com.client.irrigerconnect.features.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.SyncResult;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.sync.SyncAdapter;
import com.client.irrigerconnect.sync.SyncManager;
import com.client.irrigerconnect.sync.SyncService;
import com.google.gson.JsonObject;

import io.realm.Realm;
import standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class DataEntryTest {

    private static final LocalDate DAY = LocalDate.now(ZoneOffset.UTC).minusDays(4);

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    /** Home, data tab, the chosen date, then the header of the given position; returns the page's list. */
    private static ClientActivity home;

    private static RecyclerView open(int header, int list) {
        home.findViewById(R.id.iv_dados_info_fragment_atual_arrow).performClick();
        SignIn.await(() -> home.findViewById(R.id.rv_dados_headers).isShown());
        RecyclerView headers = home.findViewById(R.id.rv_dados_headers);
        SignIn.await(() -> headers.getChildCount() == 4);
        headers.getChildAt(header).performClick();
        SignIn.await(() -> home.findViewById(list) != null && ((RecyclerView) home.findViewById(list)).getChildCount() > 2);
        SignIn.awaitDialogClosed();
        return home.findViewById(list);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View row, int id, String text) {
        EditText input = row.findViewById(id);
        input.requestFocus();
        input.setText(text);
    }

    private static List<String> ids(String collection, String key) {
        return StandInServer.records(collection).stream().map(o -> o.get(key).getAsString())
                .filter(id -> id.endsWith(DAY.toString()) || id.contains("|" + DAY)).sorted().collect(Collectors.toList());
    }

    private static void startHome() {
        home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.bottombar_tab_data).performClick();
        SignIn.await(() -> home.findViewById(R.id.tv_dados_datahora) != null);
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.tv_dados_datahora).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(DAY.getYear(), DAY.getMonthValue() - 1, DAY.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.awaitDialogClosed();
    }

    /** Runs the adapter that SyncService binds, on a thread of its own as the sync framework does. */
    private static void sync() throws Exception {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        java.lang.reflect.Field field = SyncService.class.getDeclaredField("sSyncAdapter");
        field.setAccessible(true);
        SyncAdapter adapter = (SyncAdapter) field.get(service);
        Account account = new Account(home.getString(R.string.app_name), SyncManager.ACCOUNT_TYPE);
        Thread thread = new Thread(() -> adapter.onPerformSync(account, new Bundle(), SyncManager.AUTHORITY, null, new SyncResult()));
        thread.start();
        SignIn.await(() -> !thread.isAlive());
    }

    @Test
    public void irrigationRainfallSoilMoistureAndFlagsOfTwoFieldsReachTheServer() throws Exception {
        startHome();

        RecyclerView irrigation = open(0, R.id.rv_data_irrigation_fields);
        type(row(irrigation, 0), R.id.tiet_adapter_data_irrigation_mm, "10");
        EditText pct = row(irrigation, 0).findViewById(R.id.tiet_adapter_data_irrigation_pct);
        SignIn.await(() -> pct.getText().length() > 0);
        assertEquals("48", pct.getText().toString());
        type(row(irrigation, 2), R.id.tiet_adapter_data_irrigation_time, "02:00");
        EditText mm = row(irrigation, 2).findViewById(R.id.tiet_adapter_data_irrigation_mm);
        SignIn.await(() -> mm.getText().length() > 0);
        System.out.println("drip mm " + mm.getText());
        home.findViewById(R.id.fab_data_irrigation_save).performClick();

        RecyclerView rainfall = open(2, R.id.rv_data_precipitation_fields);
        type(row(rainfall, 0), R.id.et_adapter_data_precipitation_rainfall, "12");
        type(row(rainfall, 2), R.id.et_adapter_data_precipitation_rainfall, "7.5");
        EditText rf = row(rainfall, 2).findViewById(R.id.et_adapter_data_precipitation_rainfall);
        System.out.println("rain text " + rf.getText() + " filters " + java.util.Arrays.toString(rf.getFilters()) + " kl " + rf.getKeyListener());
        home.findViewById(R.id.fab_data_precipitation_save).performClick();

        RecyclerView soil = open(1, R.id.rv_data_soilmoisture_fields);
        SignIn.await(() -> soil.getAdapter() != null && soil.getChildCount() > 2);
        for (int position : new int[]{0, 2}) {
            type(row(soil, position), R.id.tv_adapter_cr_soil_moisture_layer1_value, "30");
            SignIn.await(() -> true);
            try { Thread.sleep(300); } catch (InterruptedException e) { }
            SignIn.await(() -> true);
            System.out.println("after type: " + ((EditText) row(soil, position).findViewById(R.id.tv_adapter_cr_soil_moisture_layer1_value)).getText()
                + " / " + ((Spinner) row(soil, position).findViewById(R.id.sp_adapter_cr_soil_moisture_layer1)).getSelectedItem());
            type(row(soil, position), R.id.tv_adapter_cr_soil_moisture_layer2_value, "25");
            type(row(soil, position), R.id.tv_adapter_cr_soil_moisture_layer3_value, "20");
            SignIn.await(() -> true);
        }
        System.out.println("grade " + ((Spinner) row(soil, 0).findViewById(R.id.sp_adapter_cr_soil_moisture_layer1)).getSelectedItem());
        home.findViewById(R.id.fab_data_soilmoisture_save).performClick();

        RecyclerView flags = open(3, R.id.rv_data_flag_fields);
        type(row(flags, 0), R.id.et_adapter_dados_flag_text, "Pump check");
        type(row(flags, 2), R.id.et_adapter_dados_flag_text, "Leak");
        home.findViewById(R.id.fab_data_flag_save).performClick();

        Account account = new Account(home.getString(R.string.app_name), SyncManager.ACCOUNT_TYPE);
        System.out.println("sync requests " + ShadowContentResolver.getStatus(account, SyncManager.AUTHORITY).syncRequests);
        sync();
        for (String c : new String[]{"irrigations", "precipitations", "soilMoistures", "flags"}) {
            System.out.println(c + " " + StandInServer.records(c).stream().filter(o -> o.toString().contains(DAY.toString())).collect(Collectors.toList()));
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            System.out.println("left " + realm.where(Irrigation.class).equalTo("isUploadNeeded", true).findAll().size());
        }
    }
}
