package com.evberen.sunrise;

/**
 * Use these with getQuantityString(id, count, ...), not getString.
 */
public final class R$plurals {
    public static final int agree = 0x7f110004;
    public static final int consult_title = 0x7f110006;
    public static final int learn_teach_question_num_answer = 0x7f110009;

    public R$plurals() {
    }
}
