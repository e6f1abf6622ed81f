/*
 * Static data-binding adapters let layouts set a drawee view's image from a URI string and an
 * ImageView's image from a resource id. toFlowable bridges an ObservableField to an RxJava
 * Flowable, so view-model fields can feed reactive chains.
 */
package com.client.irrigerconnect.common.util;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.client.irrigerconnect.common.InstantiationForbiddenError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class BindingUtils {

    private BindingUtils() {
        throw new InstantiationForbiddenError();
    }

    @BindingAdapter("imageUri")
    public static void loadImage(SimpleDraweeView view, String uri) {
        view.setImageURI(uri);
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Emits each new non-null value of the field (not the value it holds at subscription), until
     * unsubscribed.
     */
    public static <T> Flowable<T> toFlowable(ObservableField<T> field) {
        // With BackpressureStrategy.LATEST, a subscriber that falls behind gets only the newest
        // field value, and older unconsumed values are dropped.
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            // Removing the callback on cancel means a disposed subscriber is no longer reachable
            // from the field and gets no further values.
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }
}
