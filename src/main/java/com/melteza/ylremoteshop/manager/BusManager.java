package com.melteza.ylremoteshop.manager;

import java.util.List;

/**
 * The event that screens and managers post on the EventBus. eventId says what happened (or which
 * reply is meant); object carries the payload. When the payload is a list it is also put in
 * objectList, where the subscribers read lists from.
 */
public class BusManager {
    public int eventId;
    public Object object;
    public List<?> objectList;

    public BusManager(int eventId, Object object) {
        this.eventId = eventId;
        this.object = object;
        // Any other payload, null included, leaves objectList null.
        if (object instanceof List) {
            this.objectList = (List<?>) object;
        }
    }
}
