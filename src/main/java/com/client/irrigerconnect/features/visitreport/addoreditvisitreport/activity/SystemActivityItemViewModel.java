/*
 * Holds the state and persistence logic for one system activity row: whether it is selected, its
 * name and its description. start fills the UI model from the pair, reusing the stored activity or
 * building a new one linked to the visit report and the system activity. It then reacts to
 * checkbox toggles by upserting or deleting that activity through VisitReportRepository. Unticking
 * an activity with a non-empty description does not delete it at once; the request goes out on the
 * delete stream so the view can ask for confirmation, after which confirmDeleteActivity performs
 * the delete. stop hands off to onCleared.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.util.BindingUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SystemActivityItemViewModel extends BaseViewModel {
	private final SystemActivityItemUiModel uiModel;
	private final VisitReportRepository visitReportRepository;
	private final VisitSystemActivityPair vsa;
	/**
	 * Carries the requested checked state from activityChecked into the debounced pipeline set up
	 * in start.
	 */
	private final BehaviorSubject<Boolean> selectedActivity = BehaviorSubject.create();
	/**
	 * Carries delete-confirmation requests; the emitted value itself carries no meaning.
	 */
	private final PublishSubject<Integer> deleteActivityPublisher = PublishSubject.create();
	private VisitReportActivity activity;

	public SystemActivityItemViewModel(VisitSystemActivityPair vsa, VisitReportRepository visitReportRepository) {
		this.vsa = vsa;
		this.visitReportRepository = visitReportRepository;

		uiModel = new SystemActivityItemUiModel();
	}

	public void start() {
		uiModel.activityName.set(vsa.systemActivity().getName());

		// An existing activity means the row starts ticked and shows its saved description.
		if (vsa.activity() != null) {
			activity = vsa.activity();
			uiModel.activitySelected.set(true);
			setDescription(activity.getDescription());
		} else {
			// Otherwise a new, unsaved activity is prepared so that a later tick can upsert it.
			activity = new VisitReportActivity();
			activity.setSystemActivityId(vsa.systemActivity().getIdSystemActivity());
			activity.setVisitReportId(vsa.visitReport().getIdUuid());
			setDescription(null);
		}
		// reenviamos este observable
		BindingUtils.toFlowable(uiModel.description)
				.replay(1)
				.autoConnect(); // inicia assim que anexar um observador


		// Taps within 200 ms collapse into the last value, and switchMapCompletable drops an
		// unfinished save or delete when a newer value arrives.
		disposable.add(selectedActivity.debounce(200, TimeUnit.MILLISECONDS, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.switchMapCompletable(selected -> {
					// The checkbox flips only after the repository call completes, so
					// activityChecked keeps emitting the same target until then.
					Action action = () -> uiModel.activitySelected.set(!uiModel.activitySelected.get());
					if (selected) {
						return visitReportRepository.upsertActivity(activity)
								.doOnComplete(action);
					} else {
						// Unticking with text present leaves the state unchanged and defers to the
						// confirmation flow.
						if (TextUtils.notEmpty(activity.getDescription())) {
							askToDelete();
							return Completable.complete();
						} else {
							setDescription("");
							return visitReportRepository.deleteActivity(activity)
									.doOnComplete(action);
						}
					}
				})
				.subscribe(() -> {}, Timber::e)
		);
	}

	private void setDescription(String description) {
		uiModel.description.set(description);
		// For example, null or "" gives false and "ok" gives true.
		uiModel.descriptionAvailable.set(description != null && description.length() > 0);
	}

	private void askToDelete() {
		deleteActivityPublisher.onNext(0);
	}

	public Observable<Integer> getDeleteActivityPublisherStream() {
		return deleteActivityPublisher;
	}

	public Completable confirmDeleteActivity() {
		setDescription("");
		// The description is also cleared on the stored activity before it is deleted.
		activity.setDescription("");
		return visitReportRepository.deleteActivity(activity)
				.doOnComplete(() -> uiModel.activitySelected.set(!uiModel.activitySelected.get()));
	}

	public SystemActivityItemUiModel getUiModel() {
		return uiModel;
	}

	public void stop() {
		onCleared();
	}

	public void activityChecked() {
		// Emits the opposite of the state shown, for example true while the box is unticked.
		selectedActivity.onNext(!uiModel.activitySelected.get());
	}

	public Completable onConfirmDescClicked() {
		// activity is null until start runs; in that case nothing is saved.
		if (activity != null) {
			activity.setDescription(uiModel.description.get());
			uiModel.descriptionAvailable.set(!TextUtils.isEmpty(uiModel.description.get()));
			return visitReportRepository.upsertActivity(activity);
		} else {
			Timber.e("null activity value");
			return Completable.complete();
		}
	}
}
