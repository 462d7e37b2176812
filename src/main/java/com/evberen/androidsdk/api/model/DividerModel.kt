/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.evberen.androidsdk.api.model

class DividerModel
