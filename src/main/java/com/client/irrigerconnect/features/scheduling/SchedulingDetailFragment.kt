/*
 * Shows one farm's irrigation schedule for a chosen equipment and field as a table of up to seven
 * days, and lets the user edit some rows and save them. onCreate loads the farm from Realm. Four
 * spinners (days shown, equipment, field and start date) narrow the data to one SchedulingField,
 * whose scheduling list feeds listAdapter through setListAdapterData. Editing copies that list
 * into tempSchedulingData. Each cell edit updates the copy and sends it to the calculation API,
 * whose reply replaces the copy, sets scheduleUid and decides whether Save is enabled. Saving
 * sends the copy to the API, writes it back into the Realm records on success, and leaves edit
 * mode; farm changes arrive through EventBus and rebuild the selection in setFarm.
 */
package com.client.irrigerconnect.features.scheduling

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.client.irrigerconnect.R
import com.client.irrigerconnect.app.App
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent
import com.client.irrigerconnect.common.UserPreference
import com.client.irrigerconnect.common.util.BaseResourceProvider
import com.client.irrigerconnect.common.util.DateUtils
import com.client.irrigerconnect.common.util.ResourceProvider
import com.client.irrigerconnect.common.widget.IrrigerProgressDialog
import com.client.irrigerconnect.common.widget.SimpleItemSelectedListener
import com.client.irrigerconnect.databinding.FragmentSchedulingDetailBinding
import com.client.irrigerconnect.extensions.becomeInvisible
import com.client.irrigerconnect.extensions.hide
import com.client.irrigerconnect.extensions.isSpeedEditable
import com.client.irrigerconnect.extensions.replaceEqualOrEmpty
import com.client.irrigerconnect.extensions.resetText
import com.client.irrigerconnect.extensions.show
import com.client.irrigerconnect.features.home.BaseHomeFragment
import com.client.irrigerconnect.model.dao.FarmDAO
import com.client.irrigerconnect.model.dao.SchedulingDao
import com.client.irrigerconnect.model.data.Farm
import com.client.irrigerconnect.model.data.InMemorySchedulingData
import com.client.irrigerconnect.model.data.Scheduling
import com.client.irrigerconnect.model.data.SchedulingData
import com.client.irrigerconnect.model.data.SchedulingEquipment
import com.client.irrigerconnect.model.data.SchedulingField
import com.client.irrigerconnect.model.data.SelectDate
import com.client.irrigerconnect.model.helper.EquipmentNameHelper
import com.client.irrigerconnect.network.api.model.ScheduleCalculateRequest
import com.client.irrigerconnect.network.api.model.ScheduleCalculateResponse
import com.microsoft.appcenter.crashes.Crashes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Uses realm, user, farmId, accessControler and disposables without declaring them here; onCreate
 * sets farmId before anything reads it.
 */
class SchedulingDetailFragment : BaseHomeFragment() {
    companion object {
        /**
         * Placeholder shown in cells whose value is missing; passed as the fallback to the
         * formatting helpers in setListAdapterData.
         */
        private const val EMPTY_VALUE = "--"
        /**
         * Passed with EMPTY_VALUE to replaceEqualOrEmpty for the irrigation, start and stop time
         * rows in setListAdapterData.
         */
        private const val ZERO_TIME = "00:00"

        /**
         * @param farmId The identifier of the present farm
         * @param equipmentId The identifier of the equipment to select
         */
        @JvmStatic
        fun newInstance(farmId: Long, equipmentId: Long): SchedulingDetailFragment {
            // The ids travel in the arguments bundle under the keys "farm" and "equipment", which
            // onCreate reads back; without a bundle onCreate throws.
            return SchedulingDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("farm", farmId)
                    putLong("equipment", equipmentId)
                }
            }
        }
    }

    private lateinit var userPreference: UserPreference

    private lateinit var resourceProvider: BaseResourceProvider

    private var farm: Farm? = null
    /**
     * Every scheduling snapshot of the farm, newest date first; onStartDateChanged looks snapshots
     * up here by date.
     */
    private var schedulings: RealmResults<Scheduling>? = null
    /**
     * Equipments of the snapshot in use: the newest one at start, then whichever date the
     * start-date spinner selects.
     */
    private var equipments: RealmList<SchedulingEquipment>? = null
    /**
     * Equipment and field whose schedule is displayed; selectedField.scheduling feeds the table
     * and the copy made when editing starts.
     */
    private var selectedEquipment: SchedulingEquipment? = null
    private var selectedField: SchedulingField? = null
    /**
     * Holds the dialog for the latest calculation or save request; each request's doFinally
     * dismisses whatever dialog is stored here at that moment.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var viewBinding: FragmentSchedulingDetailBinding? = null

    private lateinit var selectionDateFormat: SimpleDateFormat // Dropdown selection dates
    private lateinit var schedulingDateFormat: SimpleDateFormat // Date header dates
    private lateinit var equipmentsAdapter: ArrayAdapter<SchedulingEquipment>
    private lateinit var fieldsAdapter: ArrayAdapter<SchedulingField>
    private lateinit var startDateAdapter: ArrayAdapter<SelectDate>

    /**
     * One adapter instance kept for the fragment's life; setListAdapterData replaces its data as a
     * whole.
     */
    private val listAdapter = SchedulingDataAdapter()
    /**
     * Schedule id returned by the last calculation. It is null until a calculation replies and is
     * reset by updateData on every field or date change, in which case generateScheduleUid builds
     * a new one.
     */
    private var scheduleUid: String?=null

    /**
     * Editable copy of the selected field's scheduling days. It is filled when editing starts,
     * changed by cell edits and replaced by each calculation reply, and it is what both the
     * calculation and save requests send.
     */
    private val tempSchedulingData: MutableList<InMemorySchedulingData> = mutableListOf()

    // region Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
            ?: throw RuntimeException("DecisionFragment initialized without arguments")
        // getLong returns 0 for a missing key, so an absent id becomes farm 0 or equipment 0.
        farmId = bundle.getLong("farm")
        val equipmentId = bundle.getLong("equipment")
        userPreference = UserPreference(user)
        // Both formatters use UTC and the user's date format; the first labels the start-date
        // dropdown and the second the column headers.
        selectionDateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, true), Locale.getDefault())
        schedulingDateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, false), Locale.getDefault())
        resourceProvider =
            ResourceProvider(this.context!!)
        // If no farm is found, every selection below stays null and the screen starts empty until
        // setFarm supplies a farm.
        farm = realm.let { FarmDAO.getFarm(it, farmId) }
        farm?.let {
            // Sorting newest first makes the first element the latest snapshot, whose equipments
            // seed the spinners.
            schedulings = it.schedulings.where().sort("date", Sort.DESCENDING).findAll()
            equipments = schedulings?.firstOrNull()?.equipments
            // When the requested equipment is not in the latest snapshot this is null, which also
            // leaves selectedField null.
            selectedEquipment = equipments?.firstOrNull { it.equipmentId == equipmentId }
            selectedField = selectedEquipment?.fields?.first()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentSchedulingDetailBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup spinners & listeners
        val context = view.context
        // setupSpinners creates the lateinit adapters that every selection callback reads, so it
        // must run before any spinner can report a selection.
        setupSpinners(context)
        setupClickListeners()
        setEquipmentTypeName()

        viewBinding!!.apply {
            // Goes back by replacing this fragment with the scheduling list for the same farm;
            // nothing is added to the back stack.
            ivSchedulingDetailBack.setOnClickListener {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.content_fragment, SchedulingFragment.newInstance(farmId))?.commit()
            }
            // Any cell edit reported by the adapter becomes a calculation request built by
            // buildCalculateRequest, with a progress dialog shown until requestCalculation
            // finishes.
            rvFragmentSchedulingItems.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            }
            // Callback for UI cell data update events
            listAdapter.onDataEditedListener = { data, index ->
                val requestData = buildCalculateRequest(data, index)
                progressDialog = IrrigerProgressDialog(this@SchedulingDetailFragment.context).apply { show() }
                requestCalculation(requestData)
            }
        }

        // Users whose scheduling permission level is below 2 never see the edit button, so they
        // cannot enter edit mode.
        if (accessControler.schedulingPermissionLevel < 2)
            viewBinding!!.btEdit.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its views; callbacks that can run later use
        // viewBinding?. instead.
        viewBinding = null
    }

    // endregion

    // region Init

    private fun setupSpinners(context: Context) {
        viewBinding!!.apply {

            // Day-count spinner: its position goes to listAdapter.schedulingDays and decides
            // whether the sixth and seventh date columns show.
            spSchedulingDays.apply {
                // Setup days adapter
                val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val days = resources.getStringArray(R.array.adapter_data_scheduling_days)
                adapter.addAll(*days)
                viewBinding!!.spSchedulingDays.adapter = adapter
                setOnItemSelectedListener(SimpleItemSelectedListener { onSchedulingDaysChanged(it) })
            }
            // The equipment spinner is positioned on selectedEquipment by matching equipmentId
            // before its listener is attached.
            spSchedulingEquipments.apply {
                // Setup equipments adapter
                equipmentsAdapter = ArrayAdapter<SchedulingEquipment>(context, android.R.layout.simple_spinner_item)
                equipmentsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                equipments?.let {
                    equipmentsAdapter.addAll(it)
                }
                adapter = equipmentsAdapter
                selectedEquipment?.let {
                    val index = equipments?.indexOfFirst { equipment -> equipment.equipmentId == it.equipmentId } ?: 0
                    setSelection(index)
                }
                setOnItemSelectedListener(SimpleItemSelectedListener(true) { onEquipmentChanged(it) })
            }
            // The field spinner lists only the fields of selectedEquipment and stays empty when no
            // equipment is selected.
            spSchedulingFields.apply {
                // Setup fields adapter
                fieldsAdapter = ArrayAdapter<SchedulingField>(context, android.R.layout.simple_spinner_item)
                fieldsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                selectedEquipment
                    ?.let { fieldsAdapter.addAll(it.fields) }
                adapter = fieldsAdapter
                setOnItemSelectedListener(SimpleItemSelectedListener { onFieldChanged(it) })
            }

            // Start dates are not filled here; onFieldChanged adds the dates that have data for
            // the chosen field.
            spSchedulingStartDate.apply {
                // Setup start date adapter
                startDateAdapter = ArrayAdapter<SelectDate>(context, android.R.layout.simple_spinner_item)
                startDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter = startDateAdapter
                setOnItemSelectedListener(SimpleItemSelectedListener(true) { onStartDateChanged(it) })
            }
        }
    }

    // endregion

    // region Setup

    private fun setupClickListeners() {
        // The indicator icons and the equipment type label only open the spinner next to them; the
        // three buttons drive the edit, cancel and save flow.
        viewBinding!!.apply {
            // Click handling for icons
            ivSchedulingDaysIndicator.setOnClickListener { spSchedulingDays.performClick() }
            ivSchedulingEquipmentsIndicator.setOnClickListener { spSchedulingEquipments.performClick() }
            ivSchedulingStartDateIndicator.setOnClickListener { spSchedulingStartDate.performClick() }
            ivSchedulingFieldsIndicator.setOnClickListener { spSchedulingFields.performClick() }
            tvEquipmentType.setOnClickListener { spSchedulingEquipments.performClick() }
            btEdit.setOnClickListener { enableScheduleEditing() }
            btEditCancel.setOnClickListener { closeScheduleEditing() }
            btSave.setOnClickListener { saveScheduleEditing() }
        }
    }

    private fun enableScheduleEditing() {
        // Starts from a fresh copy of the stored days, so edits do not touch the Realm objects
        // until a save succeeds.
        tempSchedulingData.clear()
        selectedField?.scheduling?.forEach {
            tempSchedulingData.add(InMemorySchedulingData.createFrom(it))
        }
        listAdapter.enableEditing()
        viewBinding?.apply {
            btEdit.becomeInvisible()
            btEditCancel.show()
            btSave.show()
            // Save stays disabled until a calculation reply with no alert enables it in
            // handleCalculationResponse.
            btSave.isEnabled = false
        }
    }

    private fun closeScheduleEditing() {
        listAdapter.closeEditing()
        // Reloads the table from the stored field data, which discards any calculated values shown
        // during editing.
        selectedField?.scheduling?.let { setListAdapterData(it) }
        viewBinding?.apply {
            btSave.hide()
            btEditCancel.hide()
            btEdit.show()
            scheduleIrrigationExcessAlert.hide()
        }
    }

    private fun saveScheduleEditing() {
        // The request date is the chosen start date, or the current time when the view is gone.
        val date = viewBinding?.spSchedulingStartDate?.let { (it.selectedItem as SelectDate).date } ?: Date()
        // Reuses the id from the last calculation so the save refers to it; if no calculation ran
        // since the last field or date change, a new id is made from the field and date.
        val uid = scheduleUid ?: generateScheduleUid(date)
        val fieldId = selectedField?.fieldId ?: ""
        val data = ScheduleCalculateRequest(uid, fieldId, date, scheduling = tempSchedulingData)
        // The subscription is kept in disposables. The network call runs on the IO scheduler, the
        // result is handled on the main thread, and the dialog is dismissed on success, error or
        // disposal.
        disposables.add(App.getApi().saveScheduleData(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressDialog = IrrigerProgressDialog(context).apply { show() } }
            .doFinally { progressDialog?.dismiss() }
            .subscribe({
                Timber.d("Schedule saving response: ${it.status}")
                handleSaveResponse(it)
            },{
                Timber.e(it)
                Toast.makeText(context, R.string.toast_unknown_error, Toast.LENGTH_SHORT).show()
            }))
    }

    private fun handleSaveResponse(response: ScheduleCalculateResponse) {
        // Realm is written only for a successful reply that carries data; for any other reply
        // nothing is stored, but editing still closes below.
        if (response.isSuccess && (response.data != null)) {
            // Update presented data to the database
            selectedField?.scheduling?.let { schedulingData ->
                val dao = SchedulingDao()
                // Copies by position, so the nth in-memory day overwrites the nth stored day and
                // both lists must share the same order. An item that fails is logged and reported,
                // and the loop goes on with the rest.
                tempSchedulingData.forEachIndexed { index, data ->
                    try {
                        dao.copyData(data, schedulingData[index], realm)
                    } catch (e: Exception) {
                        Timber.e(e)
                        Crashes.trackError(e)
                    }
                }
            }

        }
        // Runs for every reply, leaving edit mode and reloading the table from Realm.
        closeScheduleEditing()
    }

    private fun generateScheduleUid(date:Date): String {
        // The id is the field id, a '|' character, and the date formatted as yyyy-MM-dd in UTC.
        return "${selectedField?.fieldId}|${DateUtils.getUTCDateFormatter("yyyy-MM-dd").format(date)}"
    }

    /**
     * @return List of dates there are available data for the present field.
     */
    private fun getDatesWithAvailableSchedulingData(): List<SelectDate> {
        // Keeps the snapshots in which any equipment has a field with the selected id and a
        // non-empty schedule, and labels each with selectionDateFormat. The newest-first order is
        // kept, and an empty list is returned when there are no snapshots.
        return schedulings?.filter { scheduling ->
            scheduling.equipments.any { equipment ->
                equipment.fields.any { field ->
                    field.fieldId == selectedField?.fieldId && field.scheduling.isNotEmpty()
                }
            }
        }?.map { scheduling ->
            SelectDate(scheduling.date, selectionDateFormat.format(scheduling.date))
        } ?: emptyList()
    }

    private fun setDateHeader() {
        // The seven header views are cleared first, so a field with fewer than seven days leaves
        // no old dates behind; then up to seven dates are written in order.
        val dateTextViews = arrayOf(
            viewBinding!!.tvSchedulingDate0,
            viewBinding!!.tvSchedulingDate1,
            viewBinding!!.tvSchedulingDate2,
            viewBinding!!.tvSchedulingDate3,
            viewBinding!!.tvSchedulingDate4,
            viewBinding!!.tvSchedulingDate5,
            viewBinding!!.tvSchedulingDate6
        )

        // Empty view text
        dateTextViews.forEach { it.resetText() }

        // Fill dates to views
        selectedField
            ?.scheduling
            ?.take(7)
            ?.forEachIndexed { index, data ->
                dateTextViews[index].text = schedulingDateFormat.format(data.date)
            }

        // Position 0 of the days spinner hides the last two columns, the same rule
        // onSchedulingDaysChanged applies.
        if (viewBinding!!.spSchedulingDays.selectedItemPosition == 0) {
            viewBinding!!.tvSchedulingDate5.hide()
            viewBinding!!.tvSchedulingDate6.hide()
        }
    }

    /**
     * Position 0 shows five date columns and any other position shows all seven.
     */
    private fun onSchedulingDaysChanged(position: Int) {
        viewBinding?.apply {
            if (position == 0) {
                tvSchedulingDate5.hide()
                tvSchedulingDate6.hide()
            } else {
                tvSchedulingDate5.show()
                tvSchedulingDate6.show()
            }
        }
        listAdapter.schedulingDays = position
    }

    private fun onEquipmentChanged(position: Int) {
        // Refilling the fields and calling onFieldChanged(0) makes the first field of the new
        // equipment current and refreshes the dates and the table.
        equipmentsAdapter.getItem(position)?.let { equipment ->
            // Setup fields
            selectedEquipment = equipment
            setEquipmentTypeName()
            fieldsAdapter.clear()
            fieldsAdapter.addAll(equipment.fields)
            onFieldChanged(0)
        }
    }

    private fun onFieldChanged(position: Int) {
        // A visible Save button means edit mode is on; it is closed before switching, so unsaved
        // edits made for the old field are dropped.
        fieldsAdapter.getItem(position)?.let { field ->
            if (viewBinding?.btSave?.visibility == View.VISIBLE) closeScheduleEditing()
            selectedField = field
            startDateAdapter.clear()
            // Start dates are rebuilt for the new field; updateData then redraws headers and rows
            // and clears scheduleUid.
            startDateAdapter.addAll(getDatesWithAvailableSchedulingData())
            updateData()
        }
    }

    private fun onStartDateChanged(position: Int) {
        startDateAdapter.getItem(position)?.let { date ->
            // Update equipments, selected equipment and field if needed
            equipments = schedulings
                ?.find { it.date == date.date }
                ?.equipments
            selectedEquipment = equipments
                ?.firstOrNull { it.equipmentId == selectedEquipment?.equipmentId }
                ?: equipments?.first()
            selectedField = selectedEquipment
                ?.fields
                ?.let { fields -> fields.firstOrNull { it.fieldId == selectedField?.fieldId } ?: fields.first() }
            // Both adapters are cleared before being refilled from the new snapshot, so no items
            // from the old date remain.
            equipmentsAdapter.clear()
            equipments?.let { equipmentsAdapter.addAll(it) }
            fieldsAdapter.clear()
            selectedEquipment?.let { fieldsAdapter.addAll(it.fields) }

            updateData()
        }
    }

    private fun updateData() {
        setDateHeader()
        setSchedulingDateToAdapter()
        // Cleared because any earlier calculation id belonged to the previous field or date.
        scheduleUid = null
    }

    private fun setEquipmentTypeName() {
        viewBinding?.tvEquipmentType?.text =
            selectedEquipment?.let {
                // Shows the name derived from the equipment's idType, or an empty label when no
                // equipment is selected.
                EquipmentNameHelper.convertTypeToName(it.idType, resourceProvider)
            } ?: ""
    }

    private fun setSchedulingDateToAdapter() {
        selectedField?.let { field ->
            setListAdapterData(field.scheduling)
        }
    }

    /**
     * Builds the table from the first seven days only. Each day adds exactly one value to every
     * row list, so all lists stay aligned by column index: day 0 fills column 0 of every row.
     */
    private fun setListAdapterData(schedulingData: List<SchedulingData>) {
        val irrigationData = mutableListOf<DailyScheduleValue>()
        val rainfallData = mutableListOf<DailyScheduleValue>()
        val speedData = mutableListOf<DailyScheduleValue>()
        val irrigationTimeData = mutableListOf<DailyScheduleValue>()
        val startTimeData = mutableListOf<DailyScheduleValue>()
        val stopTimeData = mutableListOf<DailyScheduleValue>()

        val forecastRainfallData = mutableListOf<DailyScheduleValue>()
        val etoData = mutableListOf<DailyScheduleValue>()
        val forecastStatusData = mutableListOf<Double>()
        val beforeIrrigationDepthData = mutableListOf<String>()
        val beforeFcData = mutableListOf<String>()
        val afterStatusData = mutableListOf<Double>()
        val afterIrrigationDepthData = mutableListOf<String>()
        val afterFcData = mutableListOf<String>()

        schedulingData
            .take(7)
            .forEach { data ->
                irrigationData.add(DailyScheduleValue(data.date, userPreference.convert_MM_to_Pol_IfNeeded(data.afterIrrigation, 2, 2), data.hasScheduleError()))
                rainfallData.add(DailyScheduleValue(data.date, userPreference.convert_MM_to_Pol_IfNeeded(data.rainfall, EMPTY_VALUE, 2, 2)))
                speedData.add(DailyScheduleValue(data.date, userPreference.formatDecimals(data.afterIrrigationSpeed, EMPTY_VALUE, 0)))
                irrigationTimeData.add(DailyScheduleValue(data.date, data.afterIrrigationTime.replaceEqualOrEmpty(ZERO_TIME, EMPTY_VALUE)))
                startTimeData.add(DailyScheduleValue(data.date, data.afterIrrigationStartTime.replaceEqualOrEmpty(ZERO_TIME, EMPTY_VALUE)))
                stopTimeData.add(DailyScheduleValue(data.date, data.afterIrrigationStopTime.replaceEqualOrEmpty(ZERO_TIME, EMPTY_VALUE)))
                forecastRainfallData.add(DailyScheduleValue(data.date, userPreference.convert_MM_to_Pol_IfNeeded(data.rainfallForecast, EMPTY_VALUE, 2)))
                etoData.add(DailyScheduleValue(data.date, userPreference.convert_MM_to_Pol_IfNeeded(data.eto, 2, 2)))

                forecastStatusData.add(data.beforeStatus)
                beforeIrrigationDepthData.add(userPreference.convert_MM_to_Pol_IfNeeded(data.beforeIrrigationDepth, 2, 2))
                beforeFcData.add(userPreference.formatDecimals(data.beforeFc, 0))

                afterStatusData.add(data.afterStatus)
                afterIrrigationDepthData.add(userPreference.convert_MM_to_Pol_IfNeeded(data.afterIrrigationDepth, 2, 2))
                afterFcData.add(userPreference.formatDecimals(data.afterFc, 0))
            }
        val unitMm = getString(userPreference.unitMM_Pol)
        // The number after the data type marks an editable row (1 irrigation, 2 rainfall, 3 speed,
        // 4 start time), matching the indexes buildCalculateRequest switches on. Speed is editable
        // only when selectedEquipment.isSpeedEditable() holds, and never when no equipment is
        // selected.
        val data = listOf(
            SchedulingFieldData.SingleRowData(getString(R.string.data_irrigation_scheduling_label), irrigationData, unitMm, DataType.FLOAT, 1, true),
            SchedulingFieldData.SingleRowData(getString(R.string.data_rainfall_label), rainfallData, unitMm, DataType.FLOAT, 2, true),
            SchedulingFieldData.SingleRowData(getString(R.string.data_speed_label), speedData, userPreference.unitPercent, DataType.INTEGER, 3, selectedEquipment?.isSpeedEditable() ?: false),
            SchedulingFieldData.SingleRowData(getString(R.string.data_time_label), irrigationTimeData, userPreference.unitHs, DataType.TIME),
            SchedulingFieldData.SingleRowData(getString(R.string.data_start_time_label), startTimeData, userPreference.unitHs, DataType.TIME, 4, true),
            SchedulingFieldData.SingleRowData(getString(R.string.data_end_time_label), stopTimeData, userPreference.unitHs, DataType.TIME),
            SchedulingFieldData.DoubleRowData(getString(R.string.data_original_forecast_label),
                beforeIrrigationDepthData,
                beforeFcData,
                forecastStatusData,
                unitMm,
                "${userPreference.unitPercent}FC"),
            SchedulingFieldData.DoubleRowData(getString(R.string.data_after_schedule_label),
                afterIrrigationDepthData,
                afterFcData,
                afterStatusData,
                unitMm,
                "${userPreference.unitPercent}FC"),
            SchedulingFieldData.SingleRowData(getString(R.string.data_rainfall_forecast_label), forecastRainfallData, unitMm, DataType.FLOAT),
            SchedulingFieldData.SingleRowData(getString(R.string.data_eto_label), etoData,unitMm, DataType.FLOAT)
        )
        // Assigning data hands the complete row set to the adapter in one step.
        listAdapter.data = data
    }

    /**
     * Applies one cell edit to the in-memory day with the same date, then builds the request from
     * the current start date, schedule id and the whole in-memory list. If no day matches the
     * date, the list is sent unchanged.
     */
    private fun buildCalculateRequest(data: DailyScheduleValue, index: Int) : ScheduleCalculateRequest {
        // Update data to in memory location
        tempSchedulingData
            .firstOrNull { it.date == data.date }
            ?.let {
                when (index) {
                    // Depth and rainfall go through convertStringToDouble with conversion to
                    // millimetres, speed is parsed without it, and start time is stored as the
                    // typed text.
                    1 -> it.afterIrrigation = convertStringToDouble(data.value, true)
                    2 -> it.rainfall = convertStringToDouble(data.value, true)
                    3 -> it.afterIrrigationSpeed = convertStringToDouble(data.value, false)
                    4 -> it.afterIrrigationStartTime = data.value
                }
            }
        val startDate = viewBinding?.spSchedulingStartDate?.let { (it.selectedItem as SelectDate).date } ?: Date()
        val uid = scheduleUid ?: generateScheduleUid(startDate)
        val fieldId = selectedField?.fieldId ?: ""

        return ScheduleCalculateRequest(uid, fieldId, startDate, index, tempSchedulingData)
    }


    /**
     * Accepts a comma as the decimal separator, so "1,5" becomes 1.5; text that does not parse
     * yields 0.0 instead of throwing.
     */
    private fun convertStringToDouble(value: String, convertToMillimeters: Boolean): Double {
        return try {
            value.replace(',', '.').toDouble().let { if (convertToMillimeters) {
                userPreference.convert_Pol_to_MM_IfNeeded(it)
            } else {
                it
            } }
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    private fun requestCalculation(requestData: ScheduleCalculateRequest) {
        // The caller shows the progress dialog before this call; the chain only dismisses it when
        // the request ends.
        disposables.add(App.getApi().calculateScheduleData(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressDialog?.dismiss() }
            .subscribe({
                Timber.d("Schedule calculation response: ${it.status}")
                handleCalculationResponse(it.data as ScheduleCalculateResponse.Data)
            },{
                Timber.e(it)
                Toast.makeText(context, R.string.toast_unknown_error, Toast.LENGTH_SHORT).show()
            }))
    }

    private fun handleCalculationResponse(data: ScheduleCalculateResponse.Data) {

        // An alert value above 0 shows the excess-irrigation alert and keeps Save disabled; 0 or
        // less hides the alert and allows saving.
        val alert = data.alert > 0
        viewBinding?.apply {
            if (alert)
                scheduleIrrigationExcessAlert.show()
            else
                scheduleIrrigationExcessAlert.hide()

            btSave.isEnabled = !alert
        }

        // The reply's days replace the in-memory copy, so the next edit or the save starts from
        // the calculated values.
        tempSchedulingData.clear()
        tempSchedulingData.addAll(data.scheduling.map { InMemorySchedulingData.createFrom(it) })

        // Update schedule uid from calculation response
        scheduleUid = data.uid

        // The calculated days stay on screen instead of the stored ones until editing is closed or
        // saved.
        setListAdapterData(data.scheduling)
    }

    // endregion

    // region Events

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so farm events are delivered on the main
        // thread between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun setFarm(farm: Farm) {
        // Compare incoming data to presented data, update if it differs or the farm was updated
        if (this.farm?.isValid != true || this.farm?.farmId != farm.farmId || farm.updated) {
            this.farm = farm
            farmId = farm.farmId
            schedulings = farm.schedulings.where().sort("date", Sort.DESCENDING).findAll()
            equipments = schedulings?.firstOrNull()?.equipments
            // Unlike onCreate, the first equipment of the newest snapshot is chosen instead of one
            // requested by id.
            selectedEquipment = equipments?.first()
            setEquipmentTypeName()
            selectedField = selectedEquipment?.fields?.first()
            listAdapter.clear()
            // Creates new spinner adapters for the new farm, replacing the ones made in
            // onViewCreated.
            setupSpinners(viewBinding!!.root.context)
        }
    }

    /*********************** Event bus messages *****************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun farmChangedEvent(farmSelected: FarmSpinnerItemSelectedEvent) {
        // Passes the farm picked in the shared farm spinner to setFarm.
        setFarm(farmSelected.farm)
    }

    // endregion
}
