package com.rallemex.teanity.viewevents

/**
 * An event a view model hands to its view (the older event form; the current screens offer
 * grimoire Cells). Subclasses carry the event's data.
 */
abstract class ViewEvent
