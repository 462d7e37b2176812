/*
 * Writes the time picked in a spinner, as its serverFormat, into the end time of the
 * OfficeHourViewModel stored in that spinner's tag.
 */
package com.evberen.androidsdk.common.fragment

import android.view.View
import android.widget.AdapterView
import com.evberen.androidsdk.api.model.OfficeHourViewModel
import com.evberen.androidsdk.api.model.TimeViewModel

internal class OfficeHourEndTimeListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val selected = parent?.getItemAtPosition(pos) as TimeViewModel
        // The tag must hold an OfficeHourViewModel before selection, or this cast fails.
        val vm = parent!!.tag as OfficeHourViewModel
        vm.officeHour.endTime = selected.serverFormat

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
