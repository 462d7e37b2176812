/*
 * Binds an editable notes field that shows a character counter and a min/max hint as the text
 * changes. Each bind swaps in a new TextWatcher and focus listener for the current item. A
 * per-bind AtomicBoolean passes focus state from the focus listener to the watcher, so the item's
 * error is cleared only while the field has focus. Focus changes are also posted as FocusEvents on
 * EventBus.
 */
package com.evberen.androidsdk.common.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemSoapAdditionalNotesBinding;
import com.evberen.androidsdk.common.event.FocusEvent;
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class SoapAdditionalNotesDelegate extends ListAdapterDelegate<SoapAdditionalNotesViewModel, SoapAdditionalNotesDelegate.ViewHolder> {

    public SoapAdditionalNotesDelegate() {
        super(SoapAdditionalNotesViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapAdditionalNotesViewModel item,
                                        int position, @NonNull ViewHolder viewHolder) {
        // A new flag for each bind. Its false start means text changes made before the field is
        // focused do not clear the error.
        AtomicBoolean isFocus = new AtomicBoolean(false);
        viewHolder.binding.setViewModel(item);
        // The old watcher must be removed first, or a recycled holder would update the previous
        // item and run two watchers.
        if (viewHolder.textWatcher != null)
            viewHolder.binding.editText.removeTextChangedListener(viewHolder.textWatcher);
        viewHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                // An error is cleared only by edits made while the field has focus.
                if (isFocus.get())
                    item.setIsError(false);
                int curLength = editable.length();
                // With min 10 and max 500, a length of 5 shows the minimum hint, 500 shows the
                // maximum hint, and 200 hides the hint.
                if (curLength < item.minLength || curLength == item.maxLength) {
                    viewHolder.binding.infoTv.setVisibility(View.VISIBLE);
                    if (curLength == item.maxLength)
                        viewHolder.binding.infoTv.setText(viewHolder.binding.getRoot().getContext().getString(R.string.max_character, item.maxLength));
                    else
                        viewHolder.binding.infoTv.setText(viewHolder.binding.getRoot().getContext().getString(R.string.min_required_character, item.minLength));
                } else {
                    viewHolder.binding.infoTv.setVisibility(View.GONE);
                }
                // The counter is rewritten on every change, as current length over the maximum.
                viewHolder.binding.counterTv.setText(viewHolder.binding.getRoot().getContext().getString(R.string.character_counter_pattern, editable.length(), item.maxLength));
            }
        };
        viewHolder.binding.editText.addTextChangedListener(viewHolder.textWatcher);
        // Setting the listener replaces the one from the last bind. This ties the focus flag to
        // the watcher made above.
        viewHolder.binding.editText.setOnFocusChangeListener((view, b) -> {
            isFocus.set(b);
            EventBus.INSTANCE.post(new FocusEvent(b ? FocusEvent.EventAction.ON_FOCUS : FocusEvent.EventAction.OFF_FOCUS));
        });
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSoapAdditionalNotesBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_soap_additional_notes, parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSoapAdditionalNotesBinding binding;
        /**
         * Kept so the next bind can remove it before adding a new one.
         */
        TextWatcher textWatcher;

        public ViewHolder(ItemSoapAdditionalNotesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
