/*
 * Holds parallel arrays of localized and unlocalized reference items, so a value can be mapped
 * between its display form and its stored form through a shared index. The setters are
 * package-private, so only this package fills the arrays.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

public class LifeStyleReferenceItemsList {
    private String[] localized;
    private String[] unlocalized;

    public String[] getLocalized() {
        return localized;
    }

    void setLocalized(String[] localized) {
        this.localized = localized;
    }

    public String[] getUnlocalized() {
        return unlocalized;
    }

    void setUnlocalized(String[] unlocalized) {
        this.unlocalized = unlocalized;
    }

    /**
     * Linear search using equals; returns 0 when the value is absent, so an unknown value maps to
     * the first item instead of failing.
     */
    private int findItemPos(String value, String[] array){
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(value)){
                return i;
            }
        }
        return 0;
    }

    public int findItemPosFromLocalizedArray(String value) {
        return findItemPos(value, localized);
    }

    public int findItemPosFromUnLocalizedArray(String value) {
        return findItemPos(value, unlocalized);
    }

    public String getUnlocalizedValue(int pos){
        return unlocalized[pos];
    }

    public String getLocalizedValue(int pos){
        return localized[pos];
    }
}
