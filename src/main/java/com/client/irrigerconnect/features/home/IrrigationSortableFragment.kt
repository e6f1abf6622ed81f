/*
 * Base for list fragments whose irrigation items the user can sort. It supplies the adapter for
 * the sort-field spinner, a listener for that spinner, and a click listener for the sort-order
 * button. The sort options are kept by the host BaseHomeActivity and not by the fragment. Each
 * listener posts an EventBus event, reads the options back from the activity and passes them to
 * the subclass's sortItems.
 */
package com.client.irrigerconnect.features.home

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.client.irrigerconnect.R
import com.client.irrigerconnect.bus.SortOrderSelectedEvent
import com.client.irrigerconnect.bus.SortSpinnerItemSelectedEvent
import com.client.irrigerconnect.features.sort.IrrigationSortOptions
import io.realm.Sort
import org.greenrobot.eventbus.EventBus

// Defines behavior for list fragments which can sort irrigation lists
abstract class IrrigationSortableFragment : BaseHomeFragment() {

    /**
     * Subclasses re-sort their own list with the options the activity currently holds.
     */
    abstract fun sortItems(options: IrrigationSortOptions)

    /**
     * context!! throws if the fragment is not attached. Spinner positions follow the order of
     * array_sort_by, and those are the positions the listener posts.
     */
    protected fun getSortAdapter(): ArrayAdapter<String> =
        ArrayAdapter(context!!,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.array_sort_by)
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    protected fun getSortByListener(): AdapterView.OnItemSelectedListener =
        object: AdapterView.OnItemSelectedListener {
            // The position event is posted before the options are read. Sorting therefore uses
            // whatever the activity holds once the post returns.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                EventBus.getDefault().post(SortSpinnerItemSelectedEvent(position))
                // Throws ClassCastException if the host activity is not a BaseHomeActivity.
                sortItems((requireActivity() as BaseHomeActivity).getIrrigationSortOptions())
            }

            // An empty selection leaves the current sort as it is.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    protected fun getSortOrderListener() : View.OnClickListener = View.OnClickListener {
        EventBus.getDefault().post(SortOrderSelectedEvent())
        val activity = (requireActivity() as BaseHomeActivity)
        // The listener must be attached to an ImageView, or this cast throws.
        setIrrigationOrderIcon(it as ImageView)
        sortItems(activity.getIrrigationSortOptions())
    }

    protected fun setIrrigationOrderIcon(imageView: ImageView) {
        val activity = (requireActivity() as BaseHomeActivity)
        // Any order other than ASCENDING shows the descending icon.
        imageView.setImageResource(
            if (activity.getIrrigationSortOptions().order == Sort.ASCENDING)
                R.drawable.ic_sort_ascending
            else R.drawable.ic_sort_descending)
    }

    protected fun getIrrigationSortOptions() : IrrigationSortOptions {
        val activity = (requireActivity() as BaseHomeActivity)
        return activity.getIrrigationSortOptions()
    }
}
