/*
 * Runs the photo step of a visit report. The user can pick a gallery image or take a camera photo
 * through ImagePicker, which crops and compresses it, and the resulting URI is passed to the
 * activity-scoped AddEditVisitViewModel. The visit's photos are listed in a RecyclerView that
 * refreshes from the view model's photo-pair stream. The picker result callback reads viewModel,
 * which is only assigned in onViewCreated, before bind wires the click handlers that launch the
 * picker. Subscriptions go into the inherited disposables and are cleared in onDestroyView, and
 * the menu's OK item asks for confirmation before moving the view model to its next state.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.databinding.FragmentVisitReportAddEditPhotosBinding;
import com.client.irrigerconnect.features.BaseFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.ConfirmationDialogFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.net.URI;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class AddEditPhotosFragment extends BaseFragment implements Injectable {

    private FragmentVisitReportAddEditPhotosBinding binding;

    @Inject
    ViewModelFactory factory;
    @Inject
    RecyclerViewAdapter<VisitPicturePair> adapterPhotos;
    private AddEditVisitViewModel viewModel;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state, and registering later throws IllegalStateException.
     * The gallery and camera launches both end up in this one callback.
     */
    private final ActivityResultLauncher<Intent> startForPickImage
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled pick (RESULT_CANCELED) matches neither branch, so nothing happens
                // and no message is shown.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    // The android Uri is converted to a java.net.URI through its string form. The
                    // returned stream is subscribed here rather than added to disposables, so
                    // onDestroyView's clear does not reach it.
                    viewModel.createPhotos(URI.create(uri.toString()))
                    .subscribe();
                } else if (resultCode == ImagePicker.RESULT_ERROR) {
                    Toast.makeText(this.getContext(), R.string.error_failed_pick_gallery_image, Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * The argument Bundle is empty, and nothing in this fragment reads arguments.
     */
    public static AddEditPhotosFragment newInstance() {
        final Bundle args = new Bundle();
        final AddEditPhotosFragment fragment = new AddEditPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reassigned each time the view is recreated, and the title is set again with it.
        binding = FragmentVisitReportAddEditPhotosBinding.inflate(inflater, container, false);
        requireActivity().setTitle(R.string.visit_report_photos);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the activity, so every fragment in that activity that asks
        // this way gets the same AddEditVisitViewModel instance. It must be assigned before bind,
        // which reads it.
        viewModel = new ViewModelProvider(requireActivity(), factory)
                .get(AddEditVisitViewModel.class);

        setupRecyclerView();

        bind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the OK item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.visit_report_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the OK item opens the dialog. The super call below still runs for every item, OK
        // included, so the return value comes from the base class rather than being true.
        if (item.getItemId() == R.id.action_ok) {
            ConfirmationDialogFragment dialog =
                    ConfirmationDialogFragment.newInstance(
                            R.string.visit_report_end_visit_title,
                            R.string.visit_report_end_visit_confirmation_desc);

            dialog.setListener(new ConfirmationDialogFragment.PositiveListener() {
                @Override
                public void onPositiveClick() {
                    // The state changes only on a positive click, so dismissing the dialog leaves
                    // the report where it is.
                    viewModel.goToNextState();
                }
            });
            dialog.show(getChildFragmentManager(), "close_visit");
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.rvVisitPhotos.setLayoutManager(layoutManager);

        binding.rvVisitPhotos.setAdapter(adapterPhotos);
    }

    private void bind() {

        // The layout is bound to the view model's photos UI model, so the same model object serves
        // every recreated view.
        binding.setModel(viewModel.getPhotosUiModel());

        // Each emitted list replaces the adapter contents. An error is logged through Timber and
        // ends the subscription, so later changes stop showing.
        disposables.add(viewModel.getVisitPhotosPair().subscribe(list -> adapterPhotos.update(list), Timber::e));

        // The click handlers are wired only when a context is available, and without them both
        // photo buttons do nothing.
        if (getContext() != null) {

            // Cropped and compressed images are written to the app's external cache directory,
            // which is read once per bind.
            File tempCacheDir = getContext().getExternalCacheDir();

            // Each gallery click builds a picker that crops, keeps the file under 1024 KB and the
            // size within 1080 x 1080. createIntent hands back the intent through a Kotlin
            // callback, which launches it through startForPickImage and must return Unit.INSTANCE.
            disposables.add(RxView.clicks(binding.ivVisitPhotoSelect)
                    .subscribe(view -> ImagePicker.with(this)
                                    .crop()
                                    .galleryOnly()
                                    .saveDir(tempCacheDir)
                                    .compress(1024)            //Final image size will be less than 1 MB
                                    .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080
                                    .createIntent(intent -> {
                                        startForPickImage.launch(intent);
                                        return Unit.INSTANCE;
                                    })
                            , Timber::e)
            );

            // Uses the same settings as the gallery button but allows only the camera, and its
            // result goes to the same handler.
            disposables.add(RxView.clicks(binding.ivVisitPhotoCapture)
                    .subscribe(view -> ImagePicker.with(this)
                                    .crop()
                                    .cameraOnly()
                                    .saveDir(tempCacheDir)
                                    .compress(1024)            //Final image size will be less than 1 MB
                                    .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080
                                    .createIntent(intent -> {
                                        startForPickImage.launch(intent);
                                        return Unit.INSTANCE;
                                    })
                            , Timber::e)
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but keeps the container usable, so bind can add
        // new ones when the view is created again.
        disposables.clear();
    }
}
