/*
 * Shows a bottom sheet that lists the fields of one farm, and tapping a row opens the root zone
 * screen for that farm and field. The farm id comes in through the arguments bundle that
 * newInstance builds. onCreate opens a Realm instance and runs the field query, and onViewCreated
 * hands the results to a RecyclerView adapter whose click callback reports a field id. The Realm
 * instance stays open for the fragment's whole life, because the adapter reads the query results
 * until onDestroy closes it.
 */
package com.client.irrigerconnect.features.forecast.irrigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.R
import com.client.irrigerconnect.databinding.FragmentFieldListDialogBinding
import com.client.irrigerconnect.databinding.FragmentFieldListDialogItemBinding
import com.client.irrigerconnect.features.decision.rootzone.RootZoneActivity
import com.client.irrigerconnect.model.dao.FarmDAO
import com.client.irrigerconnect.model.data.Field
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.realm.Realm
import io.realm.RealmResults

/**
 * The same key is used to write the farm id in newInstance and to read it in onCreate.
 */
const val ARG_FARM_ID = "farm_id"

class FieldListDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentFieldListDialogBinding? = null
    /**
     * The binding is only usable between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private lateinit var fields: List<Field>
    var farmId: Long = 0
    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments bundle is set, the farm id falls back to 0.
        farmId = arguments?.getLong(ARG_FARM_ID) ?: 0
        // Only fields that have irrigation forecasts are listed
        realm = Realm.getDefaultInstance()
        // These results belong to the Realm instance opened just above, so they must not be read
        // after onDestroy closes it.
        fields = FarmDAO.getFarm(realm, farmId).fields
            .where()
            .isNotEmpty("irrigationForecasts")
            .findAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFieldListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: RecyclerView = view.findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(list.context)
        val adapter = FieldAdapter(fields)
        // The adapter reports only the field id, so the farm id from the arguments is added here
        // to open the next screen.
        adapter.onItemClickListener = { fieldId ->
            RootZoneActivity.start(view.context, farmId, fieldId)
        }
        list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding the old view hierarchy after
        // it is destroyed.
        _binding = null
    }

    override fun onDestroy() {
        // Realm is closed only here, after the view and its adapter are gone, because the adapter
        // reads the fields until then.
        realm.close()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(farmId: Long): FieldListDialogFragment {
            return FieldListDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_FARM_ID, farmId)
                }
            }
        }
    }

    private inner class FieldAdapter(private val fields: List<Field>) : RecyclerView.Adapter<ViewHolder>() {
        var onItemClickListener: ((Long) -> Unit)? = null
            set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(FragmentFieldListDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.fieldName.text = fields[position].name
            holder.itemView.setOnClickListener {
                // The field id is looked up by the position this row was bound with.
                onItemClickListener?.invoke(fields[position].fieldId)
            }
        }

        override fun getItemCount(): Int = fields.size
    }

    private inner class ViewHolder(binding: FragmentFieldListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row shows only the field name, held in the item layout's text view.
         */
        val fieldName: TextView = binding.text
    }
}
