package com.evberen.sunrise.event

/**
 * Posted when a Learn & Teach resource (a question, an answer or a review item) was answered or
 * changed elsewhere, so feeds drop the entry built from it.
 */
class LearnTeachDataChangeEvent(val resource: Any?)
