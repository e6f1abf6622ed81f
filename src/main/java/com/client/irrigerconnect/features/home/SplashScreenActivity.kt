/*
 * Entry screen that sets its Compose content and then, on a later main-thread message, picks the
 * next screen and finishes itself. The choice depends on a stored EULA flag and on whether the
 * navigator accepts the current user type. SplashScreenView fills the screen with the splash
 * background colour. It places a logo in the middle of the space above a second image, which is
 * pinned to the bottom.
 */
package com.client.irrigerconnect.features.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.client.irrigerconnect.R
import com.client.irrigerconnect.app.Preferences
import com.client.irrigerconnect.features.login.LoginActivity
import com.client.irrigerconnect.navigator.Navigator
import com.client.irrigerconnect.navigator.UserTypeNotAuthorizedException

/**
 * Launcher: shows the splash, then routes once its first frame is queued. A pending EULA
 * (must_accept_eula, set at sign-in) always goes back to the EULA screen.
 */
class SplashScreenActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletonsSplashScreenActivityKt.lambda_1)
        // Routing is posted rather than called directly, so onCreate returns with its content set
        // before any navigation or finish happens.
        Handler(Looper.getMainLooper()).post { route() }
    }

    private fun route() {
        // The flag defaults to false, so a missing preference leads to the home route.
        if (Preferences.getInstance().getPref("must_accept_eula", false)) {
            Navigator.goToEulaActivity(this)
        } else {
            try {
                Navigator.goToHomeActivity(this)
            } catch (e: UserTypeNotAuthorizedException) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // Runs on every branch, so Back never returns to the splash.
        finish()
    }
}

@Composable
fun SplashScreenView() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = colorResource(id = R.color.background_splash_screen)),
        contentAlignment = Alignment.TopStart
    ) {
        // The two weighted spacers take up all leftover height in equal shares. As a result, the
        // bottom image stays at the bottom edge and the logo is centred in the height above it.
        Column(modifier = Modifier.matchParentSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

            // ensures image is vertically centered in screen
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.ic_company_logo),
                contentDescription = "company logo",
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            // ensures image is vertically centered in screen
            Spacer(modifier = Modifier.weight(1f))

            // Bottom padding keeps this image 16dp above the screen edge.
            Image(
                painter = painterResource(id = R.drawable.ic_splash_bottom),
                contentDescription = "examplecorp logo",
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
    }
}
