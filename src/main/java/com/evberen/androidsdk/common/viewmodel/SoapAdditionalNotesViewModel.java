/*
 * Holds bindable state for a notes field: the text, whether it is editable, an error flag and a
 * hint. The maximum length is fixed at 10000, and the minimum length is set per instance.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SoapAdditionalNotesViewModel {
    public final ObservableBoolean editable = new ObservableBoolean();
    public final ObservableField<String> notes = new ObservableField<>();
    /**
     * Neither length limit is checked in this class. The notes field and the error flag are only
     * set from outside.
     */
    public final int maxLength = 10000;
    public final int minLength;
    private ObservableBoolean isError = new ObservableBoolean();
    private String hint;

    public SoapAdditionalNotesViewModel(String hint, boolean editable, int minLength) {
        this.hint = hint;
        this.editable.set(editable);
        this.minLength = minLength;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String newHint) {
        hint = newHint;
    }

    public ObservableBoolean getIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError.set(isError);
    }
}
