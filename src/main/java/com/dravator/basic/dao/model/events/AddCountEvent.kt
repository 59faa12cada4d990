/*
 * Empty marker class; it declares no fields or behaviour.
 */
package com.dravator.basic.dao.model.events

class AddCountEvent {
}
