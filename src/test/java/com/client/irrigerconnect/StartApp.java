package com.client.irrigerconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.client.irrigerconnect.features.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: the stand-in server, the app's base-URL setting pointed at it, then the manifest's launcher
 * activity under Robolectric, following the screens the app opens by itself. Each screen is written to
 * target/screens/ as a PNG and its visible texts are printed. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-hdpi")
public class StartApp {

    /** Before the app starts, as the app reads its server setting once. */
    @BeforeClass
    public static void server() throws Exception {
        System.out.println("stand-in server: " + TestHost.start());
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null && n <= 10; n++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            shoot(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity instanceof LoginActivity) {
                // the login form filled in, with a wrong password: the filled form's button and the error line
                ((EditText) activity.findViewById(R.id.et_login_email)).setText("client@irriger.test");
                ((EditText) activity.findViewById(R.id.et_login_password)).setText("wrong");
                activity.findViewById(R.id.email_sign_in_button).performClick();
                TestHost.waitFor(() -> activity.findViewById(R.id.login_error_text).getVisibility() == View.VISIBLE);
                shoot(activity, new File(dir, n + "-" + type.getSimpleName() + "-filled.png"));
            }
        }
    }

    private static void shoot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + png);
        System.out.println("  texts: " + TestHost.texts(root));
    }
}
