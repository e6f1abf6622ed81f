/*
 * Drives the sign-in screen: it validates the email and password fields, then asks the server
 * through verifyUser whether the email needs the MsAuthentication sign-in. If it does, the app
 * signs in with MsAuthentication and checks the access token through validateUser; if not, it
 * posts the email and password directly in doLogin. Both paths end in handleLoginStatus. On "ok"
 * that method stores the user, farms and countries, saves or clears the remember-me credentials
 * and opens the EULA or home screen; on any other status it marks the fields with errors. A second
 * form, swapped in by setForgotPasswordVisible, posts a password-recovery request. Network work
 * runs on the RxJava io scheduler with results observed on the main thread, and showLoginProgress
 * and showRecoveryProgress lock the inputs while a request is pending.
 */
package com.client.irrigerconnect.features.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.EncryptedPreferences;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.common.util.ContextHelper;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.LogUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.widget.TextChangedListener;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.license.LicenseViewActivty;
import com.client.irrigerconnect.model.dao.CountryDao;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Country;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.FlavorInfo;
import com.client.irrigerconnect.model.helper.IdGenerator;
import com.client.irrigerconnect.model.helper.LocaleUtils;
import com.client.irrigerconnect.navigator.Navigator;
import com.client.irrigerconnect.navigator.UserTypeNotAuthorizedException;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.Default;
import com.client.irrigerconnect.network.api.model.LoginResponse;
import com.client.irrigerconnect.network.api.model.ValidateUserRequest;
import com.client.irrigerconnect.network.api.model.VerifyUserRequest;
import com.client.irrigerconnect.network.api.sso.MsAuthException;
import com.client.irrigerconnect.network.api.sso.MsAuthentication;
import com.microsoft.appcenter.analytics.Analytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    /**
     * Fixed to true, so every if (applyToSchedulingFlavor) check takes its first branch:
     * transparent status bar, text listeners that restyle the buttons, inputs disabled during
     * progress and the shared error banner in setErrorOnEditView.
     */
    private final boolean applyToSchedulingFlavor = true;

    // UI references.
    private EditText mEmailView;
    private EditText mEmailRecoverView;
    private EditText mPasswordView;
    private View mLoginProgressView;
    private View mRecoveryProgressView;
    private View mLoginFormView;
    private View recoverForm;
    private TextView mMessageErrorView;
    private CheckBox cbRememberMe;
    // Campos para (dis)/hab. o Entrar
    private boolean isEmailFilled = false;
    /**
     * Paired with isEmailFilled and set only by the text listeners in setupView; updateLoginButton
     * needs both to be true to pick the pressed background.
     */
    private boolean isPasswordFilled = false;
    private Button mRecoveryButton;
    private Button mLoginButton;

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are applied before the layout is inflated.
        if (applyToSchedulingFlavor)
            makeStatusBarTransparent();

        setContentView(R.layout.activity_login);
        // setupView looks views up by id, so it must run after setContentView; called earlier,
        // findViewById would return null.
        setupView();

        // Records an analytics event each time the screen is created, including after a
        // configuration change recreates it.
        Analytics.trackEvent("Open login screen");
    }

    /**
     * Lets the layout extend under the status bar and paints the bar transparent: clearing the
     * translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take
     * effect, and LAYOUT_FULLSCREEN places content behind the bar.
     */
    private void makeStatusBarTransparent() {
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Binds views, installs listeners and restores remembered credentials. The text listeners are
     * installed before the remembered email and password are set, so restoring them also updates
     * the filled flags and the login button background.
     */
    private void setupView() {
        // Set up the login form.
        cbRememberMe = findViewById(R.id.cb_remember_me);
        mEmailView = findViewById(R.id.et_login_email);
        mEmailRecoverView = findViewById(R.id.recover_email);
        mPasswordView = findViewById(R.id.et_login_password);
        mMessageErrorView = findViewById(R.id.login_error_text);

        // Set current year in the copyright
        TextView copyrightText = findViewById(R.id.copyright);
        copyrightText.setText(getString(R.string.company_copyright_year, DateUtils.getYear()));

        // Setting click for license agreement
        findViewById(R.id.license_agreement).setOnClickListener(view -> startActivity(new Intent(this, LicenseViewActivty.class)));

        // Disable Autofill on Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Keeps the autofill framework from offering suggestions for these fields and their
            // children; setImportantForAutofill exists only from Android 8.0, hence the version
            // check.
            mEmailView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            mEmailRecoverView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            mPasswordView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        mPasswordView.setOnEditorActionListener((textView, id, keyEvent) -> {
            // IME_NULL arrives when the Enter key is pressed instead of an action button;
            // returning true consumes the event, and any other action falls through to default
            // handling.
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });

        if (applyToSchedulingFlavor) {
            // Each change recomputes the flag from the whole current text, so clearing a field
            // returns the button to its plain background.
            mEmailView.addTextChangedListener(new TextChangedListener(text -> {
                isEmailFilled = !text.isEmpty();
                updateLoginButton();
                return null;
            }));

            mPasswordView.addTextChangedListener(new TextChangedListener(text -> {
                isPasswordFilled = !text.isEmpty();
                updateLoginButton();
                return null;
            }));
            mEmailRecoverView.addTextChangedListener(new TextChangedListener(text -> {
                // The recovery button depends only on its own field, so no flag is kept for it.
                updateRecoveryButton(!text.isEmpty());
                return null;
            }));
        }

        mLoginButton = findViewById(R.id.email_sign_in_button);
        // Hides the keyboard, then runs the same validation path as the keyboard's done action.
        mLoginButton.setOnClickListener(view -> {
            ContextHelper.hideKeyboard(this);
            attemptLogin();
        });
        // Switching forms also carries the typed email over to the recovery field, see
        // setForgotPasswordVisible.
        findViewById(R.id.tv_forgot_password).setOnClickListener(view -> setForgotPasswordVisible(true));

        //back to login
      ((TextView) findViewById(R.id.tv_activitylogin_gobacktologin)).setOnClickListener(view -> setForgotPasswordVisible(false));

        mRecoveryButton = findViewById(R.id.bt_email_recover);
        mRecoveryButton.setOnClickListener(view -> {
            ContextHelper.hideKeyboard(this);
            attemptForgotPassword();
        });

        // These containers and progress views are toggled by showLoginProgress,
        // showRecoveryProgress and setForgotPasswordVisible.
        mLoginFormView = findViewById(R.id.activity_login_login_form);
        mLoginProgressView = findViewById(R.id.login_progress);
        recoverForm = findViewById(R.id.activity_login_recover_form);
        mRecoveryProgressView = findViewById(R.id.recovery_password_progress);

        // The flag lives in plain Preferences, while the email and password are read from
        // EncryptedPreferences; handleLoginStatus rewrites all three after every successful login.
        boolean isRemember = Preferences.getInstance().getPref("remember_me", false);
        cbRememberMe.setChecked(isRemember);

        if (isRemember) {
            EncryptedPreferences preferences = new EncryptedPreferences(this);
            // Empty strings are the defaults, so a missing entry leaves the fields blank.
            String email = preferences.getPref("remember_me_email", "");
            String password = preferences.getPref("remember_me_password", "");
            mEmailView.setText(email);
            mPasswordView.setText(password);
        }
    }

    /**
     * Example: email "a@b" with an empty password gives isEmailFilled true and isPasswordFilled
     * false, so the plain background is used. Only the background changes; the button stays
     * clickable either way.
     */
    private void updateLoginButton() {
        int buttonBg = isEmailFilled && isPasswordFilled ? R.drawable.button_primary_round_pressed : R.drawable.button_primary_round;
        mLoginButton.setBackgroundResource(buttonBg);
    }

    private void updateRecoveryButton(boolean isAnyCharFilled) {
        int buttonBg = isAnyCharFilled ? R.drawable.button_primary_round_pressed : R.drawable.button_primary_round;
        mRecoveryButton.setBackgroundResource(buttonBg);
    }

    /**
     * Attempts to sign in the account specified by the login form. If there
     * are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        // Reset errors.
        setErrorOnEditView(mEmailView, null, null);
        // Both fields are reset first so errors from an earlier attempt do not linger; a null
        // message with a null banner text restores the normal background and hides the banner.
        setErrorOnEditView(mPasswordView, null, null);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        // cancel records whether any check failed; focusView ends on the last failing field
        // checked.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        boolean isPasswordNotEmpty = !TextUtils.isEmpty(password);
        if (isPasswordNotEmpty && !isPasswordValid(password)) {
            setErrorOnEditView(mPasswordView, getString(R.string.activity_login_tv_invalid_password), null);
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            // The email check runs after the password check, so when both fail the email field
            // receives focus.
            setErrorOnEditView(mEmailView, getString(R.string.activity_login_tv_field_required), null);
            focusView = mEmailView;
            cancel = true;
        } else if (isInvalidEmail(email)) {
            // Example: "ana.farm" contains no '@', so isInvalidEmail returns true and the
            // invalid-email message is shown.
            setErrorOnEditView(mEmailView, getString(R.string.activity_login_tv_invalid_email), null);
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            verifyUserSSO(email, password);
        }
    }

    /**
     * Mirrors the email part of attemptLogin for the recovery field: an empty email or one without
     * '@' is flagged and focused; otherwise the email is posted under the key "email" and the
     * reply is shown as a toast.
     */
    private void attemptForgotPassword() {
        // Reset errors.
        setErrorOnEditView(mEmailRecoverView, null, null);

        // Store values at the time of the login attempt.
        String email = mEmailRecoverView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            setErrorOnEditView(mEmailRecoverView, getString(R.string.activity_login_tv_field_required), null);
            focusView = mEmailRecoverView;
            cancel = true;
        } else if (isInvalidEmail(email)) {
            setErrorOnEditView(mEmailRecoverView, getString(R.string.activity_login_tv_invalid_email), null);
            focusView = mEmailRecoverView;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt recover and focus the first form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to recover the email.
            showRecoveryProgress(true);

            Map<String, String> data = new HashMap<>();
            data.put("email", email);
            // The Retrofit call returned by autoCancelCall is enqueued asynchronously; on Android,
            // Retrofit delivers these callbacks on the main thread, where the view updates below
            // must run.
            autoCancelCall(App.getApi().recoverPassword(data)).enqueue(new CallbackWrapper<Default<Object[]>>() {
                @Override
                public void onResponse(Call<Default<Object[]>> call, Response<Default<Object[]>> response) {
                    // super.onResponse runs first, and the switch then reads the inherited status
                    // field. Any status other than the three listed only hides the progress, with
                    // no message.
                    super.onResponse(call, response);

                    showRecoveryProgress(false);
                    switch (this.status) {
                        case "ok":
                            Utils.toast(LoginActivity.this.getString(R.string.activity_login_new_password_mail_sent));
                            break;
                        case "unknown_error":
                            Utils.toast(LoginActivity.this.getString(R.string.activity_login_tv_unknown_error));
                            break;
                        case "invalid_email":
                            Utils.toast(LoginActivity.this.getString(R.string.activity_login_tv_invalid_email));
                            break;
                    }
                }

                @Override
                public void onFailure(Call<Default<Object[]>> call, Throwable t) {
                    super.onFailure(call, t);
                    // When the activity is finishing or the call was canceled, the views are left
                    // alone. Otherwise the progress is hidden, and only an IOException, Retrofit's
                    // signal for a network failure, produces a toast.
                    if (!LoginActivity.this.isFinishing() && !call.isCanceled()) {
                        showRecoveryProgress(false);
                        if (t instanceof IOException)
                            Utils.toast(LoginActivity.this.getString(R.string.activity_login_tv_unknown_error));
                    }
                }
            });
        }
    }

    /**
     * Example: "x" is accepted and "" is rejected; no length or character rule applies.
     */
    private boolean isPasswordValid(String password) {
        // TODO: check naming reasons and determine a rule
        return !password.isEmpty();
    }

    /**
     * Example: "ana@farm" passes and "ana.farm" is reported invalid; no other format rule is
     * applied.
     */
    private boolean isInvalidEmail(String email) {
        // TODO: check naming reasons and determine a rule
        return !email.contains("@");
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showLoginProgress(boolean show) {
        // With the flag true, the form stays visible but its fields and button are disabled, so
        // they cannot be used again while a request runs; the progress view is toggled after
        // either branch.
        if (applyToSchedulingFlavor) {
            mEmailView.setEnabled(!show);
            mPasswordView.setEnabled(!show);
            mLoginButton.setEnabled(!show);
        } else {
            // Retrieve and cache the system's default "short" animation time.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // When in interface mode, it must first hide the fields on the screen
            mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            mLoginFormView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });
        }
        showProgressView(show, mLoginProgressView);
    }

    /**
     * Shows the progress UI and hides the recovery form.
     */
    private void showRecoveryProgress(boolean show) {
        // Disables the recovery field and button and toggles the recovery progress view while the
        // request runs.
        if (applyToSchedulingFlavor) {
            mEmailRecoverView.setEnabled(!show);
            mRecoveryButton.setEnabled(!show);
            showProgressView(show, mRecoveryProgressView);
        } else {
            // Retrieve and cache the system's default "short" animation time.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // When in interface mode, it must first hide the fields on the screen
            recoverForm.setVisibility(show ? View.GONE : View.VISIBLE);
            recoverForm.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    recoverForm.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });
            showProgressView(show, mLoginProgressView);
        }
    }

    /**
     * Visibility is set before the fade so a fade-in is visible, and set again when the animation
     * ends to fix the final state. Alpha moves to 1 when showing and 0 when hiding, over the
     * system's short animation time.
     */
    private void showProgressView(boolean show, View progressView) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * message becomes the field's inline error and selects its background; errorMessage, when
     * given, replaces the inline error with text in the shared banner. Example: (field, "Invalid",
     * "Wrong email or password") gives the error background, no inline popup and a visible banner;
     * (field, null, null) gives the normal background and hides the banner; a message with a null
     * errorMessage leaves the banner unchanged.
     */
    private void setErrorOnEditView(EditText editText, String message, String errorMessage) {
        editText.setError(message);
        if (applyToSchedulingFlavor) {
            int background = message == null ? R.drawable.login_edittext_background : R.drawable.login_edittext_error_background;
            editText.setBackgroundResource(background);
            if (errorMessage != null) {
                editText.setError(null);
                mMessageErrorView.setText(errorMessage);
                mMessageErrorView.setVisibility(View.VISIBLE);
            } else if (message == null) {
                mMessageErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the credentials as form fields under the server's own key names, adds the app
     * interface from FlavorInfo and the formatted locale, and passes the reply's status to
     * handleLoginStatus.
     */
    private void doLogin(String email, String password){
        Map<String, String> data = new HashMap<>();
        data.put("email", email);
        data.put("senha", password);
        data.put("otimizado", "1");
        data.put("interface", FlavorInfo.getAppInterface());
        data.put("language", LocaleUtils.getFormattedLocal());
        data.put("em_etapas", Integer.toString(1));

        // Progress may already be visible from verifyUserSSO; both callbacks below hide it.
        showLoginProgress(true);
        Disposable disposable = App.getApi().login(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginResponse -> {
                            showLoginProgress(false);
                            // Marks this session as a password login; validateUser sets the same
                            // preference to true for the MsAuthentication path.
                            Preferences.getInstance().setPref(Preferences.Constants.KEY_MSAL_USER, false);
                            handleLoginStatus(loginResponse.getStatus(), loginResponse);
                        },
                       error -> {
                           showLoginProgress(false);
                           // Network failures get a connection toast. An HTTP error is turned into
                           // its status code as text: for example, 401 reaches handleLoginStatus
                           // as "401" and falls to its default branch, which flags both fields.
                           if (error instanceof IOException) {
                               Utils.toast(getString(R.string.msg_failed_to_connect));
                           } else if (error instanceof HttpException) {
                               HttpException httpException = (HttpException) error;
                               handleLoginStatus(Integer.toString(httpException.code()), null);
                           } else {
                               // Any other error is logged and reported as unknown.
                               LogUtils.log(error.getMessage(), true);
                               Utils.toast(getString(R.string.activity_login_tv_unknown_error));
                           }
                       }
                        );
        ds.add(disposable);
    }

    /**
     * Asks the server whether the email uses the MsAuthentication sign-in. A successful reply
     * continues in signInMsal, otherwise in doLogin. The progress shown here stays up across that
     * hand-off because neither path hides it before starting its own request.
     */
    private void verifyUserSSO(String email, String password){
        showLoginProgress(true);
        VerifyUserRequest verifyUserRequest = new VerifyUserRequest(email, "android");
        Disposable disposable = App.getApi().verifyUser(verifyUserRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                verifyUserResponse -> {
                    if (verifyUserResponse.isSuccess()) {
                        signInMsal(email);
                    } else {
                        doLogin(email, password);
                    }
                },
                error -> {
                    showLoginProgress(false);
                    // A user-cancel exception ends the attempt silently once the progress is
                    // hidden.
                    if (error instanceof MsAuthException.UserCancelException) {
                        return;
                    }
                    if (error instanceof IOException) {
                        Utils.toast(getString(R.string.msg_failed_to_connect));
                    } else if (error instanceof HttpException) {
                        handleLoginStatus(Integer.toString(((HttpException) error).code()), null);
                    } else {
                        LogUtils.log(error.getMessage(), true);
                        Utils.toast(getString(R.string.activity_login_tv_unknown_error));
                    }
                }
        );
        ds.add(disposable);
    }

    /**
     * Builds a single-account client on the io scheduler, then signs in with the email. The
     * resulting access token goes to validateUser, whose doFinally hides the progress.
     */
    private void signInMsal(String email){
        showLoginProgress(true);
        Disposable disposable;
        // The flatMap sits after observeOn, so MsAuthentication.signIn is invoked on the main
        // thread with this activity.
        disposable = MsAuthentication.createSingleAccountClient(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(
                        application -> MsAuthentication.signIn(email, this, application)
                ).subscribe(authenticationResult -> {
            validateUser(email, authenticationResult.getAccessToken());
        }, throwable -> {
            // An AccountSignedInException hands off to resignInMsal without hiding the progress,
            // so the spinner stays up for the second attempt; other errors hide it and toast
            // unless the user cancelled.
            if (throwable instanceof MsAuthException.AccountSignedInException) {
                resignInMsal(email);
            } else {
                showLoginProgress(false);
                if (throwable instanceof MsAuthException.UserCancelException) {
                    return;
                }
                Utils.toast(getString(R.string.msg_failed_to_connect));
            }
        });
        ds.add(disposable);
    }

    /**
     * Same chain as signInMsal but calls signInAgain. It does not show the progress itself, since
     * it is reached only from signInMsal while that progress is still visible.
     */
    private void resignInMsal(String email){
        Disposable disposable = MsAuthentication.createSingleAccountClient(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(
                        application -> MsAuthentication.signInAgain(email, this, application)
                ).subscribe(authenticationResult -> {
            validateUser(email, authenticationResult.getAccessToken());
        }, throwable -> {
            showLoginProgress(false);
            if (throwable instanceof MsAuthException.UserCancelException) {
                return;
            }
            Utils.toast(getString(R.string.msg_failed_to_connect));
        });
        ds.add(disposable);
    }

    /**
     * Sends the email and access token to the server. doFinally hides the progress after either
     * success or error, so the callbacks below do not need to.
     */
    private void validateUser(String email, String token) {
        ValidateUserRequest validateUserRequest = new ValidateUserRequest(email, token, "android");
        Disposable disposable = App.getApi().validateUser(validateUserRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoginProgress(false))
                .subscribe(
                        loginResponse -> {
                            // Marks the session as a MsAuthentication login before the shared
                            // status handling runs.
                            Preferences.getInstance().setPref(Preferences.Constants.KEY_MSAL_USER, true);
                            handleLoginStatus(loginResponse.getStatus(), loginResponse);
                        },
                        error -> {
                            LogUtils.log(error.getMessage(), true);
                            // Only IOException and HttpException produce user feedback; every
                            // error is logged first.
                            if (error instanceof IOException) {
                                Utils.toast(getString(R.string.msg_failed_to_connect));
                            } else if (error instanceof HttpException) {
                                HttpException httpException = (HttpException) error;
                                handleLoginStatus(Integer.toString(httpException.code()), null);
                            }
                        }
                );
        ds.add(disposable);
    }

    /**
     * status is either the server's status string or an HTTP code as text. loginResponse is null
     * only for HTTP codes, which never equal "ok", so the "ok" branch always has a response to
     * read.
     */
    private void handleLoginStatus(String status, LoginResponse loginResponse) {
        switch (status) {
            case "ok":
                // IdGenerator runs on every farm before user.setFarms and UserDAO.insertUser, so
                // the farms are stored only after that step.
                User user = loginResponse.getData().getUser();
                RealmList<Farm> farms = loginResponse.getData().getFarms();
                // Insert or update all IDs if needed
                for (Farm farm : farms)
                    IdGenerator.insertIds(farm);

                user.setFarms(farms);
                // The fields are disabled while the progress shows, so this is the password
                // entered when the attempt began, on either login path.
                user.setPassword(mPasswordView.getText().toString());

                UserDAO.insertUser(user, realm); // It is completed by farms
                RealmList<Country> countries = loginResponse.getData().getCountries();
                // Insert or update the countries sent with the login response
                if (countries != null) {
                    CountryDao.insertOrUpdate(countries, realm);
                }

                // remember_me is rewritten on every successful login. When the box is unchecked,
                // the stored email and password are overwritten with empty strings, and setupView
                // restores them only while the flag is true.
                Preferences.getInstance().setPref("remember_me", cbRememberMe.isChecked());
                EncryptedPreferences encryptedPreferences = new EncryptedPreferences(this);
                if (cbRememberMe.isChecked()) {
                    encryptedPreferences.setPref("remember_me_email", user.getEmail());
                    encryptedPreferences.setPref("remember_me_password", user.getPassword());
                } else {
                    encryptedPreferences.setPref("remember_me_email", "");
                    encryptedPreferences.setPref("remember_me_password", "");
                }

                // Proceed to the next Activity
                if (!isFinishing()) {
                    try {
                        // Reload the API client
                        App.getGlobalContext().restartClientAPI();
                        App.initAccount(this, UserDAO.getUserFromRealm(realm));

                        // A pending primary or secondary EULA sets must_accept_eula and opens the
                        // EULA screen with the user's EULA data; otherwise the home screen opens.
                        if (user.needToAcceptPrimaryEula() || user.needToAcceptSecondaryEula()) {
                            Preferences.getInstance().setPref("must_accept_eula", true);
                            Navigator.goToEulaActivity(LoginActivity.this, user.getEula());
                        } else {
                            Navigator.goToHomeActivity(LoginActivity.this);
                        }

                        // Reached only after navigation starts without an exception, so this
                        // screen leaves the back stack only on a completed login.
                        finish();
                    } catch (UserTypeNotAuthorizedException e) {
                        Toast.makeText(this, getString(R.string.user_not_supported_or_not_authorized), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "invalid_email":
                // Both fields get error backgrounds. Because banner text is passed, their inline
                // errors are cleared and the combined message shows once in the banner.
                setErrorOnEditView(mEmailView, getString(R.string.activity_login_tv_invalid_email), getString(R.string.activity_login_tv_invalid_email_password));
                setErrorOnEditView(mPasswordView, getString(R.string.activity_login_tv_incorrect_password), getString(R.string.activity_login_tv_invalid_email_password));
                break;
            case "unknown_error":
                Utils.toast(getString(R.string.activity_login_tv_unknown_error));
                break;
            // Covers every other status, including HTTP codes as text. It flags both fields like
            // invalid_email, but uses the invalid-password wording for the password field.
            default:
                setErrorOnEditView(mEmailView, getString(R.string.activity_login_tv_invalid_email), getString(R.string.activity_login_tv_invalid_email_password));
                setErrorOnEditView(mPasswordView, getString(R.string.activity_login_tv_invalid_password), getString(R.string.activity_login_tv_invalid_email_password));
                break;
        }

    }

    /**
     * Clears errors on all three fields, swaps the login and recovery forms, and copies the email
     * into the field being shown so the user does not retype it.
     */
    public void setForgotPasswordVisible(boolean isVisible) {
        setErrorOnEditView(mEmailRecoverView, null, null);
        setErrorOnEditView(mEmailView, null, null);
        setErrorOnEditView(mPasswordView, null, null);

        if (isVisible) {
            mLoginFormView.setVisibility(View.GONE);
            recoverForm.setVisibility(View.VISIBLE);
            mEmailRecoverView.requestFocus();
            mEmailRecoverView.setText(mEmailView.getText().toString());
        } else {
            mLoginFormView.setVisibility(View.VISIBLE);
            recoverForm.setVisibility(View.GONE);
            mEmailView.requestFocus();
            mEmailView.setText(mEmailRecoverView.getText().toString());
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
