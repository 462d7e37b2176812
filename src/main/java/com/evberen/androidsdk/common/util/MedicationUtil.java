/*
 * Works out a dispense quantity from two "label;number" strings and a count, returning 0 when
 * either string is null or cannot be parsed.
 */
package com.evberen.androidsdk.common.util;

public class MedicationUtil {
    public static final String[] SUPPLY_UNIT_IDS =
            new String[] {"days", "weeks", "months"};

    public static int calculateDispense(String dosage, String supply, int quantity) {
        if (dosage == null || supply == null) return 0;
        // both values carry the number after the ';' separator
        double value = 0;
        try {
            double strength = Double.parseDouble(dosage.split(";")[1]);
            double maxDays = Double.parseDouble(supply.split(";")[1]);
            // The supply number is divided by 30 and the result rounded up. Example: dosage "x;2",
            // supply "y;45", quantity 1 gives ceil(2 × 1.5 × 1) = 3.
            value = Math.ceil(strength * (maxDays / 30) * quantity);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return (int)value;
    }
}
