/*
 * Carries no data, so only the type of an instance conveys anything.
 */
package com.evberen.sunrise.event

class RatingDialogEvent()
