package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates for each app. The app has
 * no instance binding adapters, so the interface is empty.
 */
public interface DataBindingComponent {
}
