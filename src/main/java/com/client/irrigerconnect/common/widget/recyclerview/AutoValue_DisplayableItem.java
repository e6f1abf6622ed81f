/*
 * Immutable pair of an Integer type and a model of any type, created only through the nested
 * Builder, which rejects nulls and checks that both values were set. equals and hashCode both use
 * the two fields, so items can be matched by value.
 */
package com.client.irrigerconnect.common.widget.recyclerview;

import androidx.annotation.NonNull;

final class AutoValue_DisplayableItem<T> extends DisplayableItem<T> {
  private final Integer type;

  private final T model;

  /**
   * Private, so instances come only from Builder.build, which has already made sure neither
   * argument is null.
   */
  private AutoValue_DisplayableItem(
      Integer type,
      T model) {
    this.type = type;
    this.model = model;
  }

  @NonNull
  @Override
  public Integer type() {
    return type;
  }

  @NonNull
  @Override
  public T model() {
    return model;
  }

  @Override
  public String toString() {
    return "DisplayableItem{"
        + "type=" + type + ", "
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DisplayableItem, not only this class, so an item of another implementation with
    // an equal type and model compares equal.
    if (o instanceof DisplayableItem) {
      DisplayableItem<?> that = (DisplayableItem<?>) o;
      return (this.type.equals(that.type()))
           && (this.model.equals(that.model()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes in a fixed order, multiplying the running value by the constant before
    // each XOR, so swapping the type and model values gives a different hash; it agrees with
    // equals because both use the same two fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    return h$;
  }

  static final class Builder<T> extends DisplayableItem.Builder<T> {
    private Integer type;
    private T model;
    Builder() {
    }
    @Override
    public DisplayableItem.Builder<T> type(Integer type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DisplayableItem.Builder<T> model(T model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public DisplayableItem<T> build() {
      // Collects the name of every unset property, so a single exception lists both when neither
      // was given.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.model == null) {
        missing += " model";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayableItem<T>(
          this.type,
          this.model);
    }
  }

}
