package com.client.irrigerconnect.features.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;

import standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SchedulingTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    @Test
    public void registerOpenEditRecalculateAndSave() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.bottombar_tab_scheduling).performClick();
        SignIn.await(() -> home.findViewById(R.id.bt_register) != null);
        RecyclerView list = home.findViewById(R.id.rv_fragment_scheduling_items);
        SignIn.await(() -> list.getChildCount() > 0);
        System.out.println("list before: " + TestHost.texts(list));

        home.findViewById(R.id.bt_register).performClick();
        SignIn.awaitDialogClosed();
        System.out.println("list after: " + TestHost.texts(list));
        home.findViewById(R.id.bt_register).performClick();
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog replace = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + TestHost.texts(replace.getWindow().getDecorView()));
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.awaitDialogClosed();
        System.out.println("farms: " + StandInServer.records("farms").get(0).get("programacao").toString().substring(0, 300));

        list.getChildAt(0).findViewById(R.id.iv_scheduling_detail).performClick();
        SignIn.await(() -> home.findViewById(R.id.bt_edit) != null);
        RecyclerView table = home.findViewById(R.id.rv_fragment_scheduling_items);
        SignIn.await(() -> table.getChildCount() > 0);
        System.out.println("table: " + TestHost.texts(home.findViewById(R.id.content_fragment)));

        home.findViewById(R.id.bt_edit).performClick();
        SignIn.await(() -> true);
        View irrigation = table.getChildAt(0);
        EditText cell = irrigation.findViewById(R.id.tv_scheduling_value_2);
        System.out.println("cell enabled " + cell.isEnabled() + " text " + cell.getText());
        cell.requestFocus();
        cell.setText("15");
        irrigation.findViewById(R.id.tv_scheduling_value_3).requestFocus();
        SignIn.awaitDialogClosed();
        System.out.println("after edit: " + TestHost.texts(table.getChildAt(0)) + " save " + home.findViewById(R.id.bt_save).isEnabled()
                + " alert " + home.findViewById(R.id.schedule_irrigation_excess_alert).isShown());
        home.findViewById(R.id.bt_save).performClick();
        SignIn.awaitDialogClosed();
        System.out.println("after save: " + StandInServer.records("farms").get(0).get("programacao").toString().substring(0, 800));

        home.findViewById(R.id.bt_edit).performClick();
        SignIn.await(() -> true);
        EditText cell2 = table.getChildAt(0).findViewById(R.id.tv_scheduling_value_2);
        cell2.requestFocus();
        cell2.setText("2");
        table.getChildAt(0).findViewById(R.id.tv_scheduling_value_3).requestFocus();
        SignIn.awaitDialogClosed();
        System.out.println("after bad edit: " + TestHost.texts(table.getChildAt(0)) + " save " + home.findViewById(R.id.bt_save).isEnabled()
                + " alert " + home.findViewById(R.id.schedule_irrigation_excess_alert).isShown());
    }
}
