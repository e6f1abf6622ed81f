/*
 * Dialog telling the user that a newer app version exists, with one button that opens the app's
 * Google Play listing and one that only closes the dialog. The version name given at construction
 * is put into the R.string.new_version_msg text during onCreate. The context is kept so that the
 * proceed button can start the store activity.
 */
package com.client.irrigerconnect.common.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.client.irrigerconnect.R;

public class NewVersionDialog extends AlertDialog {

	private String versionName;

	private final Context context;

	public NewVersionDialog(Context context, String versionName) {
		super(context);
		this.context = context;
		this.versionName = versionName;
	}

    public NewVersionDialog(Context context, int themeResId, String versionName) {
        super(context, themeResId);
		this.versionName = versionName;
		this.context = context;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window window = this.getWindow();
		if (window != null) {
			// A transparent window background leaves only the layout's own background visible,
			// with no default dialog frame behind it.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		setContentView(R.layout.dialog_newversion);

		AppCompatTextView tvNewVersionMsg = findViewById(R.id.tv_new_version_msg);
		AppCompatButton buttonNewVersionProceed = findViewById(R.id.bt_new_version_ok);
		AppCompatButton buttonNewVersionNext = findViewById(R.id.bt_new_version_next_time);

		// If any of the three views is missing from the layout, no listeners or text are set, and
		// the buttons then do nothing.
		if(tvNewVersionMsg != null && buttonNewVersionProceed != null && buttonNewVersionNext != null){

			// Opens the app's Play Store page
			buttonNewVersionProceed.setOnClickListener(view -> {
				Intent intent =	new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.client.irrigerconnect"));
				// Starts the store page through the stored context and then closes the dialog.
				context.startActivity(intent);
				dismiss();
			});

			buttonNewVersionNext.setOnClickListener(v -> dismiss());

			// A null name becomes an empty string, so the message never shows a literal "null".
			versionName = versionName == null ? "" : versionName;
			String text = context.getString(R.string.new_version_msg, versionName);
			tvNewVersionMsg.setText(text);
		}

	}
}
