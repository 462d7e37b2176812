package com.evberen.androidsdk.api.message;

import java.io.Serializable;

/**
 * One entry of a message payload's care_options. Nothing reads its contents yet.
 */
public class CareOption implements Serializable {
}
