/*
 * Read-marker message of type "mark_read" whose watermark is stored in seconds but set and read in
 * milliseconds, with rounding on the way out.
 */
package com.evberen.androidsdk.api.message;

@MessageType("mark_read")
public class MarkReadMessage extends BaseMessage {

    @Payload("watermark")
    private double watermark;

    public MarkReadMessage(long watermark) {
        this.watermark = watermark / 1000d;
    }

    public long getWatermarkMilli() {
        return Math.round(watermark * 1000d);
    }

}
