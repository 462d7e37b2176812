package com.evberen.sunrise;

public final class R$attr {
    /**
     * This is an attribute ID, not a color. Resolve it against the current theme before using it
     * as a color.
     */
    public static final int colorAccent = 0x7f0400e0;

    public R$attr() {
    }
}
