package com.client.irrigerconnect.common.util;

import androidx.annotation.StringRes;

/**
 * Gives view models and helpers the app's strings without holding a Context.
 */
public interface BaseResourceProvider {

    String getString(@StringRes int resId);
}
