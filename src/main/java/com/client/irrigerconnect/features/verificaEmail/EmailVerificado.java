/*
 * Confirmation screen shown after an e-mail is registered: it inflates its layout, titles the
 * custom toolbar and closes itself when btVerificar runs.
 */
package com.client.irrigerconnect.features.verificaEmail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.client.irrigerconnect.R;

public class EmailVerificado extends AppCompatActivity {

    Toolbar toolbar;
    TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verificado);
        setupActionBar();
    }

    /**
     * The public signature with a View parameter fits an XML onClick handler. Finishing returns to
     * whatever activity is below this one.
     */
    public void btVerificar(View view) {
        finish();
    }

    private void setupActionBar() {
        toolbar = findViewById(R.id.toolbar);
        // The title is written into a TextView inside the toolbar layout, not set through the
        // toolbar's own title.
        tvToolBarTitle = toolbar.findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText(R.string.TXT_EMAIL_VERIFICATION_DIALOG_TITLE);
    }
}
