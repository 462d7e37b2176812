package com.evberen.sunrise;

/**
 * Style IDs, usable as a themeResId in dialog constructors. They are not attribute IDs and are not
 * resolved through the theme.
 */
public final class R$style {
    public static final int AppCompatAlertDialog = 0x7f140009;
    public static final int BottomSheetDialogTheme = 0x7f1400f0;
    public static final int DialogTheme = 0x7f140114;
    public static final int FullScreenDialogTheme = 0x7f14011b;
    public static final int MissedCallsDialogTheme = 0x7f140159;
    public static final int PopupWindow = 0x7f14016c;
    public static final int ProgressDialog = 0x7f140171;

    public R$style() {
    }
}
