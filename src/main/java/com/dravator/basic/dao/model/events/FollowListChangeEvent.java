package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * FollowListChangeEvent: event posted on the EventBus, with the members its callers use.
 */
public class FollowListChangeEvent implements Serializable {

}
