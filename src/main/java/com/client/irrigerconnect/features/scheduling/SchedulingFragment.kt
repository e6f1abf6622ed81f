/*
 * Shows the equipment list of the farm's most recent scheduling and lets the user filter it or ask
 * the server to register a new scheduling. onCreate reads the farm id from the arguments, loads
 * the farm from Realm, picks its newest scheduling by date and hands that scheduling's equipments
 * to the adapter, which onCreateView then attaches to the list. The register button sends a
 * request; a success stores the returned scheduling and reloads the newest one, while a refusal
 * opens a confirmation dialog that resends the request with force set. Between onStart and onStop,
 * farm changes arrive through EventBus and go to setFarm, which reloads the list.
 */
package com.client.irrigerconnect.features.scheduling

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.R
import com.client.irrigerconnect.analytics.Event
import com.client.irrigerconnect.app.App
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent
import com.client.irrigerconnect.common.UserPreference
import com.client.irrigerconnect.common.util.DateUtils
import com.client.irrigerconnect.common.widget.IrrigerProgressDialog
import com.client.irrigerconnect.extensions.hide
import com.client.irrigerconnect.features.home.BaseHomeFragment
import com.client.irrigerconnect.model.dao.FarmDAO
import com.client.irrigerconnect.model.dao.SchedulingDao
import com.client.irrigerconnect.model.data.Farm
import com.client.irrigerconnect.model.data.Scheduling
import com.client.irrigerconnect.model.helper.IdGenerator
import com.client.irrigerconnect.network.api.model.ScheduleRegisterRequest
import com.client.irrigerconnect.network.api.model.ScheduleRegisterResponse
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Sort
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Date
import java.util.Locale

/**
 * Fragment to provide the schedules.
 *
 */
class SchedulingFragment : BaseHomeFragment() {

  /**
   * Built in onCreate, so it exists before onCreateView attaches it to the RecyclerView.
   */
  private lateinit var listAdapter: SchedulingListAdapter
  /**
   * Stays null when Realm has no farm for the id, and then the list stays empty.
   */
  private var farm: Farm? = null
  /**
   * Newest scheduling by date; its equipments are the source for the full list and for every
   * filter.
   */
  private var lastestScheduling: Scheduling? = null
  private var progressDialog: ProgressDialog? = null

  companion object {
    /**
     * The farm id is stored under the "farm" key, which onCreate reads back.
     */
    @JvmStatic
    fun newInstance(farmId: Long) =
      SchedulingFragment().apply {
        arguments =
          bundleOf(
            "farm" to farmId
          )
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // run returns Unit, which is not null, so the exception is thrown only when arguments are
    // null.
    arguments?.run { farmId = getLong("farm") }
      ?: throw RuntimeException("DecisionFragment initialized without arguments")
    val datePattern = user.getDataFormat(false, false)

    val userPrefs = UserPreference(user)
    // Tapping an item's detail button replaces the content container with the detail screen for
    // this farm and that equipment id.
    listAdapter = SchedulingListAdapter(
      datePattern = datePattern,
      onPressDetail = { id ->
        activity?.apply {
          supportFragmentManager.beginTransaction()
            .replace(
              R.id.content_fragment, SchedulingDetailFragment.newInstance(
                farmId, id
              )
            )
            .commit()
        }
      },
      userPreference = userPrefs
    )
    farm = FarmDAO.getFarm(realm, farmId)
    // Sorting by date descending and taking the first gives the newest scheduling; with no
    // schedulings it is null and setData(null) shows an empty list.
    farm?.let { farm ->
      this.lastestScheduling = farm.schedulings.where().sort("date", Sort.DESCENDING).findFirst()
      listAdapter.setData(this.lastestScheduling?.equipments?.where()?.findAll())
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val root = inflater.inflate(R.layout.fragment_scheduling, container, false)

    val rvList: RecyclerView = root.findViewById(R.id.rv_fragment_scheduling_items)
    rvList.setHasFixedSize(true)
    rvList.layoutManager = LinearLayoutManager(rvList.context)
    rvList.adapter = this.listAdapter

    root.findViewById<TextInputEditText>(R.id.et_scheduling_search).addTextChangedListener(
      object : TextWatcher {
        // Blank text restores the full list, one or two characters leave the list as it is, and
        // three or more filter it; for example "ab" changes nothing but "abc" filters.
        override fun afterTextChanged(s: Editable) {
          if (s.isBlank()) {
            clearFilter()
          } else if (s.length > 2) {
            filterEquipment(s.toString())
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // Nothing to do
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Nothing to do
        }
      }
    )

    val btnRegister: Button = root.findViewById(R.id.bt_register)
    btnRegister.setOnClickListener {
      analytics.logEvent(Event.ClickOn("scheduling_register", user, "Any tab", ""))
      registerScheduling(force = false)
    }

    // Only users allowed to write schedules can register a new one
    if (accessControler.schedulingPermissionLevel < 2) {
      btnRegister.hide()
    }

    return root
  }

  /**
   * Case-insensitive substring match on the equipment name or on any of its fields' names; with no
   * latest scheduling the result is null and the list empties.
   */
  private fun filterEquipment(pattern: String) {
    val result =
      this.lastestScheduling?.equipments?.where()?.contains("name", pattern, Case.INSENSITIVE)
        ?.or()
        ?.contains("fields.name", pattern, Case.INSENSITIVE)
        ?.findAll()

    this.listAdapter.setData(result)
  }

  private fun clearFilter() {
    val result = this.lastestScheduling?.equipments?.where()?.findAll()
    this.listAdapter.setData(result)
  }

  /**
   * force is false from the button and true only after the user confirms overwriting. The call
   * runs on the io scheduler and delivers on the main thread; the progress dialog opens on
   * subscribe and doFinally closes it after success or error. The subscription goes into
   * disposables.
   */
  private fun registerScheduling(force: Boolean) {
    val request = ScheduleRegisterRequest(farmId, user.userId, user.userTypeCode, force)

    App.getApi().registerSchedule(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        progressDialog = IrrigerProgressDialog(context)
        progressDialog!!.show()
      }.doFinally {
        progressDialog?.dismiss()
      }.subscribe({
        Timber.d("Schedule register response: ${it.status}")
        handleRegisterResponse(it)
      }, {
        Timber.e(it)
        // Any network or parsing error shows only a generic toast.
        Toast.makeText(context, R.string.toast_unknown_error, Toast.LENGTH_SHORT).show()
      })
      .run { disposables.add(this) }
  }

  /**
   * A response that failed or has null data is dropped with no message. data.status true means the
   * scheduling was created; false means one already exists, and its date is offered for overwrite.
   */
  private fun handleRegisterResponse(response: ScheduleRegisterResponse) {
    if (response.isSuccess && response.data != null) {
      val data = response.data

      if (data.status) {
        // Update database and refresh view

        this.lastestScheduling = data.scheduling.firstOrNull()
        this.lastestScheduling?.run {
          // Before it is written to Realm and linked to the farm, this scheduling and the farm id
          // are passed to IdGenerator.insertScheduleId.
          IdGenerator.insertScheduleId(this, data.farmId)
          listAdapter.setData(this.equipments)
          SchedulingDao().insertOrUpdate(this, this@SchedulingFragment.realm)
          FarmDAO.addScheduling(this@SchedulingFragment.realm, this@SchedulingFragment.farm, this)
        }
        // Queries the farm again after the insert, so the list shows the stored newest scheduling
        // by date, not just the object from the response.
        this.farm?.let { farm ->
          this.lastestScheduling = farm.schedulings.where().sort("date", Sort.DESCENDING).findFirst()
          listAdapter.setData(this.lastestScheduling?.equipments?.where()?.findAll())
        }
      } else {
        // Check if user want to overwrite the existing schedule
        showRegisterDialog(data.date)
      }
    }
  }

  /**
   * The date is formatted in UTC with the user's pattern. Confirming resends the request with
   * force = true. Without a context no dialog is built or shown.
   */
  private fun showRegisterDialog(date: Date) {
    context?.let {
      val dateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, true), Locale.getDefault())
      val message = "${dateFormat.format(date)}\n\n ${getString(R.string.new_schedule_dialog_message)}"

      AlertDialog.Builder(it)
        .setTitle(R.string.new_schedule_dialog_title)
        .setMessage(message)
        .setPositiveButton(R.string.new_schedule_dialog_confirm) { _, _ -> registerScheduling(force = true) }
        .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
        .create()
    }?.show()
  }

  override fun onStart() {
    super.onStart()
    // Registered only while started, so farm changes posted while stopped are not received.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  /**
   * Delivered on the main thread because setFarm updates the adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun farmChangedEvent(farmSelected: FarmSpinnerItemSelectedEvent) {
    setFarm(farmSelected.farm)
  }

  override fun setFarm(farm: Farm) {
    // Skips the reload when the current farm is still valid, has the same id and the new one is
    // not flagged updated; for example, selecting the same farm with updated = false returns here.
    if (this.farm?.isValid == true && this.farm?.farmId == farm.farmId && !farm.updated) return

    this.farm = farm
    // Keeps farmId in step so a later register request targets the new farm.
    farmId = farm.farmId

    this.lastestScheduling = farm.schedulings.where().sort("date", Sort.DESCENDING).findFirst()
    listAdapter.setData(this.lastestScheduling?.equipments?.where()?.findAll())
  }
}
