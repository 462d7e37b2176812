/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.evberen.androidsdk.api.model

class AddLicense
