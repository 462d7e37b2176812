/*
 * Declares an empty class with no fields or methods.
 */
package com.evberen.androidsdk.api.model

class LicenseFooter
