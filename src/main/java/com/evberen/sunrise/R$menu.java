package com.evberen.sunrise;

/**
 * Menu IDs, inflated with MenuInflater. The item IDs those menus declare live in R$id, not here.
 */
public final class R$menu {
    public static final int appointment_task_options = 0x7f0e0000;
    public static final int calendar_actions = 0x7f0e0002;
    public static final int consult_actions = 0x7f0e0003;
    public static final int create_event_actions = 0x7f0e0004;
    public static final int dashboard_actions = 0x7f0e0005;
    public static final int initiate_message_actions = 0x7f0e0008;
    public static final int learn_teach_question_options = 0x7f0e000a;
    public static final int menu_edit_form = 0x7f0e000f;
    public static final int soap_addendum_note = 0x7f0e001a;
    public static final int transcript_actions = 0x7f0e001b;

    public R$menu() {
    }
}
