/*
 * Binds a read-only two-line row with a label, two units, up to seven day columns with two values
 * each, and a severity icon per day. Each bind clears and refills both value lines, sets icon
 * severities from the status list and hides the last two day containers for the first adapter
 * position. No listeners or edit state are involved.
 */
package com.client.irrigerconnect.features.scheduling

import com.client.irrigerconnect.databinding.AdapterRvSchedulingDataFcBinding
import com.client.irrigerconnect.extensions.hide
import com.client.irrigerconnect.extensions.resetText
import com.client.irrigerconnect.extensions.show
import com.client.irrigerconnect.model.helper.ModelHelper
import java.util.Date

/**
 * Holder for DoubleRowData rows; it shows values and reports nothing back.
 */
class SchedulingFcDataViewHolder(
    private val binding: AdapterRvSchedulingDataFcBinding,
) : BaseSchedulingDataViewHolder(binding.root) {

    /**
     * Entry i of data1 goes to day i+1; more than seven entries would overflow this list.
     */
    private val firstLineValueViews =
        listOf(
            binding.tvSchedulingValue1Day1,
            binding.tvSchedulingValue1Day2,
            binding.tvSchedulingValue1Day3,
            binding.tvSchedulingValue1Day4,
            binding.tvSchedulingValue1Day5,
            binding.tvSchedulingValue1Day6,
            binding.tvSchedulingValue1Day7
        )

    private val secondLineValueViews =
        listOf(
            binding.tvSchedulingValue2Day1,
            binding.tvSchedulingValue2Day2,
            binding.tvSchedulingValue2Day3,
            binding.tvSchedulingValue2Day4,
            binding.tvSchedulingValue2Day5,
            binding.tvSchedulingValue2Day6,
            binding.tvSchedulingValue2Day7
        )

    private val statusImageViews =
        listOf(
            binding.ivSchedulingStatusDay1,
            binding.ivSchedulingStatusDay2,
            binding.ivSchedulingStatusDay3,
            binding.ivSchedulingStatusDay4,
            binding.ivSchedulingStatusDay5,
            binding.ivSchedulingStatusDay6,
            binding.ivSchedulingStatusDay7
        )

    override fun bind(
        data: SchedulingFieldData,
        position: Int,
        enabled: Boolean,
        irrigationValues: Map<Date, String>
    ){
        binding.tvSchedulingLabel.text = data.label
        // Clearing first means a recycled row with fewer entries shows no leftover values from its
        // previous binding.
        firstLineValueViews.forEach {
            it.resetText()
        }
        (data as SchedulingFieldData.DoubleRowData).data1.forEachIndexed { index, value ->
            firstLineValueViews[index].text = value
        }
        secondLineValueViews.forEach {
            it.resetText()
        }
        data.data2.forEachIndexed { index, value ->
            secondLineValueViews[index].text = value
        }

        // With no status every icon gets severity 0. Otherwise the icons at the listed
        // indices are updated and the remaining icons get severity 0.
        if(data.status.isEmpty ()){
            statusImageViews.forEach {
                ModelHelper.setDrawableSeverity(0, it)
            }
        }else{
            statusImageViews.drop(data.status.size).forEach {
                ModelHelper.setDrawableSeverity(0, it)
            }
            // Status values are truncated to Int; for example, status [2.7, 1.0] gives days 1 and
            // 2 severities 2 and 1, and days 3 to 7 get 0.
            data.status.forEachIndexed { index, value ->
                ModelHelper.setDrawableSeverity(value.toInt(), statusImageViews[index])
            }
        }

        binding.tvSchedulingUnit1.text = (data as SchedulingFieldData.DoubleRowData).unit1
        binding.tvSchedulingUnit2.text = (data as SchedulingFieldData.DoubleRowData).unit2

        // This mirrors the single-row holder: position 0 shows five days, so the day 6 and day 7
        // containers are hidden there and shown again elsewhere.
        if (position == 0) {
            binding.layoutContainerDay6.hide()
            binding.layoutContainerDay7.hide()
        } else {
            binding.layoutContainerDay6.show()
            binding.layoutContainerDay7.show()
        }
    }


}
