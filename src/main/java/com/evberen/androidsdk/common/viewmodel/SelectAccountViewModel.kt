/*
 * Holds the account list for a picker: the signed-in user's basic profile first, then that user's
 * subaccounts, fetched together by zipping two server requests. The list starts loading on the
 * first read of accountsData, and refreshData runs the same fetch again. Every fetch subscription
 * goes into one CompositeDisposable, which onCleared clears. addSubAccount appends to the current
 * list locally and marks subaccounts as updated in ApiModel, while a separate loading flag is true
 * from the start of a fetch until it succeeds or fails.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Pair

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.Subaccount

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SelectAccountViewModel(app: Application) : AndroidViewModel(app) {
    private val disposables = CompositeDisposable()
    /**
     * The lazy initializer starts the first load only when accountsData is first touched, through
     * getAccounts or addSubAccount, so creating the view model does no network work.
     */
    private val accountsData by lazy { MutableLiveData<List<BasicPerson>>().apply { disposables.add(loadData()) } }
    fun getAccounts(): LiveData<List<BasicPerson>> = accountsData
    fun addSubAccount(subAccount: BasicPerson) {
        ApiModel.getInstance().setSubAccountsUpdated(true)
        // If no list has arrived yet the value is null and a new list is started, so the added
        // subaccount becomes its only entry; otherwise the current list object itself is appended
        // to and posted again.
        val subAccounts = (accountsData.value as ArrayList<BasicPerson>?) ?: ArrayList()
        subAccounts.add(subAccount)
        accountsData.postValue(subAccounts)
    }
    val selectAccountId : MutableLiveData<String> = MutableLiveData()
    private val _isLoading = MutableLiveData<Boolean>()
    fun isLoading() : LiveData<Boolean> = _isLoading

    private fun loadData(): Disposable {
        _isLoading.value = true
        // zip waits for both responses and pairs them, so the user and subaccounts are published
        // together; if either request fails, only the error branch runs and the list is left as it
        // was.
        return Observable.zip(HopesClient.get().syncUserBasicProfile("me"),
                HopesClient.get()
                        .getBasicPersonListOfSubaccounts(TextUtils.join(",", arrayOf("avatar", "name", "age", "dob", "gender"))))
        { user, subaccounts -> Pair(user, subaccounts) }
                .subscribe({
                    setValue(it.first, it.second)
                    _isLoading.postValue(false)
                }, {
                    _isLoading.postValue(false)
                })

    }

    /**
     * The user always goes at index 0; for example, user A with subaccounts [B, C] gives [A, B,
     * C].
     */
    private fun setValue(person: BasicPerson, list: List<Subaccount>) {
        val data = mutableListOf<BasicPerson>()
        data.apply {
            add(person)
            addAll(list)
        }
        accountsData.postValue(data)
    }

    fun refreshData() {
        // Each refresh adds another subscription to the set, and all of them are disposed together
        // in onCleared.
        disposables.add(loadData())
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
