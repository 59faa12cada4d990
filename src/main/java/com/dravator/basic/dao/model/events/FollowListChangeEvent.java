package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * EventBus event: follow list change.
 */
public class FollowListChangeEvent implements Serializable {

}
