package com.evberen.sunrise;

public final class R$raw {
    /**
     * Shares entry 0x0004 with R$plurals.agree; only the type bytes, 0x12 and 0x11, differ.
     */
    public static final int ring = 0x7f120004;

    public R$raw() {
    }
}
