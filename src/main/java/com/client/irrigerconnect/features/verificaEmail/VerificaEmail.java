/*
 * Form where the user enters a contact e-mail to register with the server. onCreate loads the user
 * from the Realm held by BaseActivity, derives a language code and an app label from the user's
 * language setting and the app version name, and wires two buttons. Verify checks the text against
 * a simple pattern and sends the account e-mail, contact e-mail, label and code through the API.
 * On HTTP 200 it opens EmailVerificado and finishes, while Back only finishes.
 */
package com.client.irrigerconnect.features.verificaEmail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.common.util.LogUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.home.BaseHomeActivity;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.RegistraEmail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class VerificaEmail extends BaseActivity {

    private Button botaoverificar;
    private Button botaovoltar;

    /**
     * Formats today's date as day-month-year; the result is compared with a fixed string to decide
     * whether the back button shows.
     */
    SimpleDateFormat formataData = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Both stay null when the version name or language setting matches none of the listed values,
     * and are then passed to the request as null.
     */
    private String appVersion;
    private String appLanguage;

    public EditText teste;
    Toolbar toolbar;
    TextView tvToolBarTitle;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // realm comes from BaseActivity. The user must be loaded before the language checks below,
        // which read its setting.
        user = UserDAO.getUserFromRealm(realm);
        setContentView(R.layout.activity_verifica_email);
        setupActionBar();

        Date dataAtual = new Date();
        String dataDeVerificacao = formataData.format(dataAtual);

        String versao = Utils.getAppVersionName();
        LogUtils.log("versão " + versao);
        // The language code is "1", "2" or "3" for the listed Portuguese, English and Spanish
        // spellings. The comparisons are exact, so a spelling such as "pt-br" leaves appLanguage
        // null.
        if ("PT-BR".equals(user.getConfiguracaoIdioma()) || "pt-BR".equals(user.getConfiguracaoIdioma()) || "PT-br".equals(user.getConfiguracaoIdioma())) {
            appLanguage = "1";
        }
        if ("EN-US".equals(user.getConfiguracaoIdioma()) || "EN-us".equals(user.getConfiguracaoIdioma()) || "en-US".equals(user.getConfiguracaoIdioma())) {
            appLanguage = "2";
        }
        if ("ES".equals(user.getConfiguracaoIdioma()) || "es".equals(user.getConfiguracaoIdioma())) {
            appLanguage = "3";
        }

        teste = findViewById(R.id.emailText);
        botaoverificar = findViewById(R.id.verifyEmail);
        botaovoltar = findViewById(R.id.bt_back_email);

        // The back button is hidden only when today's formatted date equals this exact string and
        // is shown on every other day. INVISIBLE keeps its space in the layout.
        if ("30-01-2019".equals(dataDeVerificacao)) {
            botaovoltar.setVisibility(View.INVISIBLE);
        } else {
            botaovoltar.setVisibility(View.VISIBLE);
        }

        // Only these two version names get a label; any other version leaves appVersion null.
        if ("2.0.23".equals(versao)) {
            appVersion = "Connect";
        }
        if ("1.0.4".equals(versao)) {
            appVersion = "Valmont";
        }

        // The toast is built once and shown again on each invalid attempt.
        Toast emailinvalidtoast = Toast.makeText(this, R.string.TXT_EMAIL_VERIFICATION_DIALOG_VALIDATION_ALERT_1, Toast.LENGTH_SHORT);

        botaoverificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ValidarEmail1 = ".+@.+\\.[a-z]+";
                Pattern p1 = Pattern.compile(ValidarEmail1);
                Matcher m = p1.matcher(VerificaEmail.this.teste.getText());
                boolean b = m.matches();
                if (!b) {
                    LogUtils.log("email invalido");
                    emailinvalidtoast.show();
                } else {
                    // The first argument is the account's stored e-mail; the second is the typed
                    // contact e-mail.
                    verificarEmail(user.getEmail(), teste.getText().toString(), appVersion, appLanguage);
                }
            }
        });

        botaovoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupActionBar() {
        toolbar = findViewById(R.id.toolbar);
        tvToolBarTitle = toolbar.findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText(R.string.TXT_EMAIL_VERIFICATION_DIALOG_TITLE);
    }

    /**
     * Starts the home screen on top of this one without finishing it.
     */
    public void voltar() {
        Intent intent = new Intent(this, BaseHomeActivity.class);
        this.startActivity(intent);
    }

    public void emailVerificado() {
        Intent intent = new Intent(this, EmailVerificado.class);
        this.startActivity(intent);
    }

    private void verificarEmail(String email, String emailContact, String versao, String idioma) {
        RegistraEmail emaildominio = new RegistraEmail(email, emailContact, versao, idioma);
        emaildominio.setEmail(email);
        emaildominio.setEmailContato(emailContact);
        emaildominio.setIdioma(idioma);
        emaildominio.setVersao(versao);
        // Only HTTP 200 counts as success: the confirmation screen is started and this form is
        // finished, so leaving that screen does not return here. Other codes and failures get
        // nothing beyond what CallbackWrapper does itself.
        App.getApi().registra(email, emailContact, versao, idioma).enqueue(new CallbackWrapper<RegistraEmail>() {
            @Override
            public void onResponse(Call<RegistraEmail> call, Response<RegistraEmail> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    LogUtils.log("deu certo");
                    emailVerificado();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<RegistraEmail> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
}
