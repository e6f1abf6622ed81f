/*
 * Shows an OK/Cancel alert whose title and message are string resource ids read from the fragment
 * arguments. newInstance sets both, while saveDialog sets only the message. Each button reports to
 * an optional Listener and then dismisses. PositiveListener lets a caller handle OK alone.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.client.irrigerconnect.common.util.Preconditions;

public class ConfirmationDialogFragment extends DialogFragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "msg";

    public static ConfirmationDialogFragment newInstance(int title, int message) {
        final Bundle args = new Bundle();
        args.putInt(KEY_TITLE, title);
        args.putInt(KEY_MESSAGE, message);
        final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only the message is placed in the arguments, so the dialog has no title.
     */
    public static ConfirmationDialogFragment saveDialog(int message) {
        final Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, message);
        final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title is set only when its key is in the arguments; otherwise a null title is
        // passed, which saveDialog relies on.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(Preconditions.get(getArguments()).containsKey(KEY_TITLE) ? getText(Preconditions.get(getArguments()).getInt(KEY_TITLE)) : null)
                .setMessage(Preconditions.get(getArguments()).getInt(KEY_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPositiveClick();
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onNegativeClick();
                    }
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener lives only in this field and is not saved in the arguments. A fragment
        // recreated by the system starts with none, so clicks only dismiss until setListener is
        // called again.
        listener = null;
    }

    public interface Listener {
        void onPositiveClick();


        void onNegativeClick();
    }

    /**
     * Gives onNegativeClick an empty body, so Cancel only dismisses the dialog.
     */
    public static abstract class PositiveListener implements Listener {
        public void onNegativeClick() {
        }
    }
}
