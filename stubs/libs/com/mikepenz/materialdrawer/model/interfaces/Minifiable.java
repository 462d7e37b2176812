/*
 * Stand-in for com.mikepenz.materialdrawer.model.interfaces.Minifiable, the one interface that no served
 * materialdrawer release has: a drawer item that can give the item shown for it in a mini drawer.
 */
package com.mikepenz.materialdrawer.model.interfaces;

public interface Minifiable {

    IDrawerItem getMiniDrawerItem();
}
