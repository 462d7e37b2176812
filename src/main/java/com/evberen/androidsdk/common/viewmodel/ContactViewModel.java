/*
 * Wraps a non-null Contact for data binding. The constructor copies the Contact's email and phone
 * into their own observable fields and starts with both edit flags off, so setting email or phone
 * later changes only those fields.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.Contact;

public class ContactViewModel {

    public final ObservableField<Contact> contact = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableBoolean isEditingEmail = new ObservableBoolean();
    public final ObservableBoolean isEditingPhone = new ObservableBoolean();

    public ContactViewModel(Contact contactModel) {
        isEditingEmail.set(false);
        isEditingPhone.set(false);
        contact.set(contactModel);
        email.set(contactModel.getEmail());
        phone.set(contactModel.getPhone());
    }
}
