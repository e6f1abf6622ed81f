/*
 * Lets the user choose one of their farms and narrow the list by country with a spinner or by name
 * with a search box. When a farm is chosen, it is stored in BaseHomeActivity.selectedFarm and the
 * activity finishes with RESULT_OK. onCreate runs initComponents before fetchData because the
 * subscriptions write into the adapters built there. fetchData loads the logged-in user's farms
 * into the farm adapter and the country list into the spinner adapter, and adds both subscriptions
 * to ds.
 */
package com.client.irrigerconnect.features.home

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.R
import com.client.irrigerconnect.app.di.Injectable
import com.client.irrigerconnect.common.util.ContextHelper
import com.client.irrigerconnect.features.BaseActivity
import com.client.irrigerconnect.model.data.User
import com.client.irrigerconnect.model.repositories.CountryRepository
import com.client.irrigerconnect.model.repositories.UserRepository
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class FarmSelectionActivity : BaseActivity(), Injectable {
    /**
     * This is set by the user subscription in fetchData; until then, farm clicks are ignored.
     */
    private var user: User? = null

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var countryRepository: CountryRepository
    private lateinit var farmAdapter: FarmListAdapter
    private lateinit var countryAdapter: CountrySpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_farm_selection)
        initComponents()
        fetchData()
    }

    private fun initComponents() {
        farmAdapter = FarmListAdapter(this, null).apply {
            // The user is checked before anything else, so a tap before the user has loaded
            // neither stores a farm nor closes the screen.
            setOnItemClickListener { farm ->
                user?.let {
                    BaseHomeActivity.selectedFarm = farm
                    ContextHelper.hideKeyboard(this@FarmSelectionActivity)
                    this@FarmSelectionActivity.setResult(Activity.RESULT_OK)
                    this@FarmSelectionActivity.finish()
                }
            }
        }
        val rvFarms: RecyclerView = findViewById(R.id.rv_farms)
        rvFarms.layoutManager = LinearLayoutManager(this)
        rvFarms.adapter = farmAdapter

        countryAdapter = CountrySpinnerAdapter(this)
        val spinnerCountries: Spinner = findViewById(R.id.sp_client_countries)
        spinnerCountries.adapter = countryAdapter
        spinnerCountries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
                // Position 0 is the "all" entry that setCountries puts in front, so it removes the
                // country filter. Any other position maps to a real country; for example, position
                // 2 filters by the second country's id.
                if (position == 0) {
                    farmAdapter.clearFilter()
                } else {
                    val country = countryAdapter.getItem(position)
                    farmAdapter.filterByCountry(country.id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // NTD
            }
        }

        val ivSpinnerIndicator: ImageView = findViewById(R.id.iv_indicator_spinner)
        ivSpinnerIndicator.setOnClickListener {
            // Tapping the indicator icon opens the spinner's dropdown as if the spinner itself
            // were tapped.
            spinnerCountries.performClick()
        }

        val etClientSearch: TextInputEditText = findViewById(R.id.et_farm_search)
        etClientSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty or whitespace-only text clears the farm filter and moves the spinner back
                // to the "all" entry.
                if (s.isBlank()) {
                    farmAdapter.clearFilter()
                    spinnerCountries.setSelection(0)
                } else if (s.length > 2) farmAdapter.filterByName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // NTD
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // NTD
            }
        })
    }

    private fun fetchData() {
        ds.add(userRepository.getUserLoggedIn()
            .subscribe { usr ->
                user = usr
                // Each emitted user replaces the whole farm list with that user's farms.
                farmAdapter.setFarms(user!!.farms)
            }
        )

        // Each emitted country list replaces the spinner entries, and the "all" entry is put back
        // in front.
        ds.add(countryRepository.coutries
            .subscribe { r -> countryAdapter.setCountries(r) }
        )
    }
}
