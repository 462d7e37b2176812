/*
 * Backs year, month and day pickers for changing a prescription end date. The selected values are
 * indices into the picker lists, where index 0 is a "select" placeholder. yearList holds the
 * current year down to 100 years earlier. reGenerateDate rebuilds the day list for the chosen year
 * and month and resets the day choice.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evberen.androidsdk.common.R
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

class PrescriptionDetailsChangeEndDateViewModel(app: Application) : AndroidViewModel(app){

    private val compositeDisposable = CompositeDisposable()
    /**
     * Index 0 means the placeholder is still selected.
     */
    val selectedYear = MutableLiveData<Int>(0)
    val selectedMonth = MutableLiveData<Int>(0)
    val selectedDate = MutableLiveData<Int>(0)
    val yearList : ArrayList<String> = ArrayList()
    val dateList : MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf(getApplication<Application>().getString(R.string.select)))

    init {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        yearList.add(getApplication<Application>().getString(R.string.select))
        // Gives 101 year entries after the placeholder, with the newest first.
        val minYear = year-100
        for (i in year downTo minYear) {
            yearList.add(i.toString())
        }
    }

    fun reGenerateDate(){
        val dateList = arrayListOf(getApplication<Application>().getString(R.string.select))
        val year = selectedYear.value ?: 0
        val month = selectedMonth.value ?: 0
        // Days are listed only once both a year and a month have been picked.
        if(year > 0 && month > 0){
            val calendar : Calendar = Calendar.getInstance()
            // Setting the day to 1 first keeps a later month change from rolling a day such as 31
            // into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // year is a list index, so index 1 maps to the current year.
            calendar.set(Calendar.YEAR, yearList[year].toInt())
            // Picker months start at 1 and Calendar months at 0. Month 2 maps to February, which
            // gives 28 or 29 days.
            calendar.set(Calendar.MONTH, month-1)
            val maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..maxDate){
                dateList.add(i.toString())
            }
        }
        // Resets the day, since the old index may not exist in the new list.
        selectedDate.value = 0
        this.dateList.value = dateList
    }
}
