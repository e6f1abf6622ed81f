package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.SaferImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SaferImageryModule_ProvidesAdapterFactory implements Factory<RecyclerViewAdapter<SaferImage>> {
  private final Provider<ItemComparator<SaferImage>> itemComparatorProvider;

  private final Provider<Map<Integer, ViewHolderBinder<SaferImage>>> binderProvider;

  private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

  public SaferImageryModule_ProvidesAdapterFactory(
          Provider<ItemComparator<SaferImage>> itemComparatorProvider,
          Provider<Map<Integer, ViewHolderBinder<SaferImage>>> binderProvider,
          Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    this.itemComparatorProvider = itemComparatorProvider;
    this.binderProvider = binderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecyclerViewAdapter<SaferImage> get() {
    return providesAdapter(
            itemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
  }

  public static SaferImageryModule_ProvidesAdapterFactory create(
          Provider<ItemComparator<SaferImage>> itemComparatorProvider,
          Provider<Map<Integer, ViewHolderBinder<SaferImage>>> binderProvider,
          Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    return new SaferImageryModule_ProvidesAdapterFactory(
            itemComparatorProvider, binderProvider, factoryProvider);
  }

  public static RecyclerViewAdapter<SaferImage> providesAdapter(
          ItemComparator<SaferImage> itemComparator,
          Map<Integer, ViewHolderBinder<SaferImage>> binder,
          Map<Integer, ViewHolderFactory> factory) {
    return Preconditions.checkNotNull(
            SaferImageryModule.providesAdapter(itemComparator, binder, factory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
