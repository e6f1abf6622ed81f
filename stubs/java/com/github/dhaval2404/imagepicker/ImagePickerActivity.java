/*
 * Stand-in for the picker screen of com.github.dhaval2404.imagepicker (see ImagePicker): copies the
 * file named by the system property "imagepicker.file" into the save folder and returns its file
 * URI as the result data, or RESULT_ERROR when there is no such file.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_SAVE_DIR = "extra.save_dir";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = System.getProperty(ImagePicker.PROPERTY_FILE);
        String saveDir = getIntent().getStringExtra(EXTRA_SAVE_DIR);
        try {
            if (source == null) {
                throw new IOException("no image file given in " + ImagePicker.PROPERTY_FILE);
            }
            File in = new File(source);
            File out = new File(saveDir != null ? new File(saveDir) : getCacheDir(),
                    "IMG_" + System.currentTimeMillis() + "_" + in.getName());
            copy(in, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (IOException e) {
            setResult(ImagePicker.RESULT_ERROR);
        }
        finish();
    }

    private static void copy(File in, File out) throws IOException {
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }
}
