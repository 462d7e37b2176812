/*
 * Acknowledgement message whose watermark is given in milliseconds and stored in seconds, so 1500
 * ms is stored as 1.5.
 */
package com.evberen.androidsdk.api.message;

@MessageType("mark_acknowledged")
public class MarkAcknowledgedMessage extends BaseMessage {

    @Payload("watermark")
    private double watermark;

    public MarkAcknowledgedMessage(long watermark) {
        this.watermark = watermark / 1000d;
    }

    /**
     * Rounds back to milliseconds, so a stored 1.5 returns 1500.
     */
    public long getWatermarkMilli() {
        return Math.round(watermark * 1000d);
    }

}
