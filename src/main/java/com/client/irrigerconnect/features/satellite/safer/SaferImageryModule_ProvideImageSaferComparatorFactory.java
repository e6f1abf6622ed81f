package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.model.data.SaferImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev")
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class SaferImageryModule_ProvideImageSaferComparatorFactory implements Factory<ItemComparator<SaferImage>> {
  @Override
  public ItemComparator<SaferImage> get() {
    return provideImageSaferComparator();
  }

  public static SaferImageryModule_ProvideImageSaferComparatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemComparator<SaferImage> provideImageSaferComparator() {
    return Preconditions.checkNotNull(SaferImageryModule.provideImageSaferComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SaferImageryModule_ProvideImageSaferComparatorFactory INSTANCE = new SaferImageryModule_ProvideImageSaferComparatorFactory();
  }
}
