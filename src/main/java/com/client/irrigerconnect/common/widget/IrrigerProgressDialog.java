/*
 * Swaps ProgressDialog's standard content for a bound custom layout when the dialog is created,
 * then starts the logo animation from ActivityHelper.
 */
package com.client.irrigerconnect.common.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.client.irrigerconnect.common.util.ActivityHelper;
import com.client.irrigerconnect.databinding.DialogIrrigerconnectBinding;

/**
 * The app's wait dialog: its pulsing logo on a transparent window.
 */
public class IrrigerProgressDialog extends ProgressDialog {

    public IrrigerProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the setContentView below replaces the layout that
        // ProgressDialog put in place.
        DialogIrrigerconnectBinding binding = DialogIrrigerconnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getWindow() can return null, so the background is only set when a window exists.
        if (getWindow() != null) {
            // A transparent background drops the default dialog panel, so only the logo shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ActivityHelper.animateZoomInZoomOut(binding.dialogLogo);
    }
}
