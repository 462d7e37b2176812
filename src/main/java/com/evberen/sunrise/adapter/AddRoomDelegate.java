/*
 * A RecyclerView delegate that shows each PhysicalResourceViewModel as a data-bound row inflated
 * from item_add_room_equipment. onCreateViewHolder inflates the row and stores its binding in the
 * holder, and onBindViewHolderData hands the item to that binding and applies it at once.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemAddRoomEquipmentBinding;
import com.evberen.sunrise.viewmodel.PhysicalResourceViewModel;

public class AddRoomDelegate extends ListAdapterDelegate<PhysicalResourceViewModel, AddRoomDelegate.ViewHolder> {

    public AddRoomDelegate() {
        // Gives the base delegate the item class this delegate binds.
        super(PhysicalResourceViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PhysicalResourceViewModel roomViewModel, int position, @NonNull ViewHolder holder) {
        holder.binding.setRoomViewModel(roomViewModel);
        // Applies the binding now rather than on the next frame, so a recycled row is measured and
        // drawn with the new item's values.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // parent is passed only for layout params; attachToRoot is false because RecyclerView adds
        // the row itself.
        ItemAddRoomEquipmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_add_room_equipment,
                parent,
                false
        );
        return new AddRoomDelegate.ViewHolder(binding);
    }

    /**
     * Keeps the binding so each bind reaches the row's views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddRoomEquipmentBinding binding;

        public ViewHolder(ItemAddRoomEquipmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
