package com.evberen.sunrise;

/**
 * These are IDs of integer resources, not the limits themselves. Read them with getInteger; using
 * 0x7f0b0004 as a length would be meaningless.
 */
public final class R$integer {
    public static final int actionExplanationLimit = 0x7f0b0002;
    public static final int actionInstructionLimit = 0x7f0b0003;
    public static final int actionNameLimit = 0x7f0b0004;
    public static final int medicationAdditionalCommentLimit = 0x7f0b0016;
    public static final int medicationPharmacistMessageLimit = 0x7f0b0017;

    public R$integer() {
    }
}
