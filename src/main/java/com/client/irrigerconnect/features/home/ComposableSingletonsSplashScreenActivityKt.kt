/*
 * Holds one stored composable lambda that draws SplashScreenView.
 */
package com.client.irrigerconnect.features.home

import androidx.compose.runtime.Composable

object ComposableSingletonsSplashScreenActivityKt {
  internal var lambda_1: @Composable () -> Unit = {
      SplashScreenView()
  }
}
