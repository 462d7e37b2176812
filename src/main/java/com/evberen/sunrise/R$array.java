package com.evberen.sunrise;

/**
 * Array resource IDs, all with type byte 0x03. Read them with getStringArray or obtainTypedArray;
 * the int is never the array itself.
 */
public final class R$array {
    public static final int action_frequency_array_reduced = 0x7f030005;
    public static final int flag_answer_options = 0x7f030015;
    public static final int flag_answer_text = 0x7f030016;
    public static final int flag_question_options = 0x7f030017;
    public static final int flag_question_text = 0x7f030018;

    public R$array() {
    }
}
