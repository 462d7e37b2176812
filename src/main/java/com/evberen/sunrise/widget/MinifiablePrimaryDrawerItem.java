/*
 * A primary drawer entry that, in the collapsed mini drawer, is shown as a mini item with a fixed
 * height of 56dp.
 */
package com.evberen.sunrise.widget;

import com.mikepenz.materialdrawer.model.MiniDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Minifiable;

public class MinifiablePrimaryDrawerItem extends PrimaryDrawerItem implements Minifiable {

    @Override
    public IDrawerItem getMiniDrawerItem() {
        return new MiniDrawerItem(this).withCustomHeightDp(56);
    }
}
