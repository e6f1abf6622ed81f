/*
 * Supplies the rows of a country spinner, and each row shows one country's name. The list starts
 * with whatever the constructor receives, empty by default. setCountries replaces it and puts a
 * leading "all countries" entry in front. getView reuses recycled row views through a holder kept
 * in each view's tag, so each view lookup runs only once per inflated row.
 */
package com.client.irrigerconnect.features.home

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.client.irrigerconnect.R
import com.client.irrigerconnect.model.data.Country

class CountrySpinnerAdapter(context: Context, countries: List<Country> = emptyList()) : BaseAdapter() {
    private var countries: List<Country>
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val resources: Resources = context.resources

    init {
        this.countries = countries
    }

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(position: Int): Country {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        val item = countries[position]
        // If the item reports itself as not valid, its position is used as the id; otherwise the
        // country's own id is used.
        return if (!item.isValid) position.toLong() else item.id
    }

    fun setCountries(countries: List<Country>) {
        // The list is copied into a new mutable list, and the "all" entry is added at index 0. For
        // example, 3 countries give a count of 4, and position 1 holds the first real country.
        this.countries = countries.toMutableList().apply {
            val firstElement = Country().apply {
                name = resources.getString(R.string.country_selected_all)
            }
            add(0, firstElement)
        }.toList()
        // This tells the spinner to redraw from the new list.
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView: View
        val holder: CountryViewHolder
        // A new row is inflated and its holder is stored in the tag. A recycled row gets its
        // holder back from that tag instead of calling findViewById again.
        if (convertView == null) {
            rootView = inflater.inflate(R.layout.adapter_spinner_country, parent, false)
            holder = CountryViewHolder()
            holder.tvName = rootView.findViewById(R.id.sp_countries)
            rootView.tag = holder
        } else {
            rootView = convertView
            holder = rootView.tag as CountryViewHolder
        }

        val item = countries[position] ?: return rootView

        holder.tvName?.let {
            it.text = item.name
        }

        return rootView
    }

    class CountryViewHolder {
        var tvName: TextView? = null
    }
}
