package com.evberen.androidsdk.api.model;

import java.io.Serializable;

/**
 * The "meta" object of a Reason. Nothing reads its contents yet.
 */
public class BlockedReasonCard implements Serializable {
}
