/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (an image picker library that no
 * registry here serves). Only the members the app calls. There is no gallery, camera or crop
 * screen: the intent it hands out opens ImagePickerActivity, which returns a copy of the image
 * file named by the system property "imagepicker.file" (set by the run), saved in saveDir.
 * compress, maxResultSize, crop and the choice of source are accepted and not applied.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {

    /** Result code of a pick that failed. */
    public static final int RESULT_ERROR = 64;

    /** System property holding the path of the image file that a pick returns. */
    public static final String PROPERTY_FILE = "imagepicker.file";

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static final class Builder {
        private final Fragment fragment;
        private File saveDir;

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        public Builder galleryOnly() {
            return this;
        }

        public Builder cameraOnly() {
            return this;
        }

        public Builder saveDir(File saveDir) {
            this.saveDir = saveDir;
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
            if (saveDir != null) {
                intent.putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir.getAbsolutePath());
            }
            onResult.invoke(intent);
        }
    }
}
