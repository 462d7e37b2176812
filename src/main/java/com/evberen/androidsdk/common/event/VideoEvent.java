/*
 * Pairs an action string, meant to be one of the three declared constants, with an int flag. The
 * constructor checks neither value.
 */
package com.evberen.androidsdk.common.event;

public class VideoEvent {
    public static final String TOGGLE_MIC="toggle_mic";
    public static final String TOGGLE_CAMERA="toggle_camera";
    public static final String SWITCH_CAMERA="switch_camera";
    /**
     * ON and OFF give the flag the values 1 and 0.
     */
    public static final int ON=1;
    public static final int OFF=0;
    private String action;
    private int flag;
    public VideoEvent(String action,int flag){
        this.action = action;
        this.flag = flag;
    }

    public String getAction() {
        return action;
    }

    public int getFlag() {
        return flag;
    }
}
