package com.client.irrigerconnect.common.widget.recyclerview;

import com.google.auto.value.AutoValue;

/**
 * One row of a RecyclerViewAdapter: the model and the view type that picks its factory and binder.
 */
@AutoValue
public abstract class DisplayableItem<T> {

    public abstract Integer type();

    public abstract T model();

    public static <T> Builder<T> builder() {
        return new AutoValue_DisplayableItem.Builder<>();
    }

    public static <T> DisplayableItem<T> toDisplayableItem(T model, int type) {
        return DisplayableItem.<T>builder().type(type).model(model).build();
    }

    @AutoValue.Builder
    public abstract static class Builder<T> {
        public abstract Builder<T> type(Integer type);

        public abstract Builder<T> model(T model);

        public abstract DisplayableItem<T> build();
    }
}
