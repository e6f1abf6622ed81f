package com.client.irrigerconnect.features.home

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

@Composable
fun SplashScreenView() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = colorResource(id = R.color.background_splash_screen)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.matchParentSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

            // ensures image is vertically centered in screen
            Spacer(modifier = Modifier.weight(1f))

            // The two equal-weight spacers share the leftover height, so this logo sits midway in
            // the space above the bottom logo.
            Image(
                painter = painterResource(id = R.drawable.ic_company_logo),
                contentDescription = "company logo",
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            // ensures image is vertically centered in screen
            Spacer(modifier = Modifier.weight(1f))

            // This logo stays at the bottom with a 16dp gap because the spacers above take all the
            // remaining height.
            Image(
                painter = painterResource(id = R.drawable.ic_splash_bottom),
                contentDescription = "examplecorp logo",
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
    }
}
