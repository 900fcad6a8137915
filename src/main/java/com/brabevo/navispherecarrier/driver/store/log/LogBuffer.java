/*
 * Keeps the most recent events in a fixed-size ring buffer, overwriting the oldest once full, and
 * returns either the newest event or all kept events oldest first.
 */
package com.brabevo.navispherecarrier.driver.store.log;

import com.brabevo.navispherecarrier.driver.action.DriverEventBase;

import java.util.ArrayList;
import java.util.List;

public class LogBuffer {

    /**
     * Slot the next addEvent writes to; totalEvents counts filled slots and stops growing at size.
     */
    private int index = 0;
    private int totalEvents = 0;
    private final int size;
    private final DriverEventBase[] events;

    /**
     * size must be positive: with zero, the first addEvent indexes an empty array and throws.
     */
    public LogBuffer(int size) {
        this.size = size;
        events = new DriverEventBase[size];
    }

    public void addEvent(DriverEventBase event) {
        events[index] = event;
        index += 1;
        // Wraps around; with size 3, the fourth event overwrites slot 0.
        index %= this.size;
        if (totalEvents < size) {
            totalEvents += 1;
        }
    }

    public DriverEventBase getLastEvent() {
        int last = previousIndex();
        // On an empty buffer this reads slot 0, which is still null.
        return events[last];
    }

    public List<DriverEventBase> getAllEvents() {
        List<DriverEventBase> sequentialEvents = new ArrayList<>();
        // With size 3 after five adds, index is 2, so the walk reads slots 2, 0, 1: events three,
        // four and five.
        int current = oldestIndex();
        for (int i = 0; i < totalEvents; i++) {
            sequentialEvents.add(events[current]);
            current += 1;
            current %= size;
        }
        return sequentialEvents;
    }

    private int previousIndex() {
        if (index != 0) {
            return index - 1;
        } else if (totalEvents == 0) {
            return 0;
        } else if (totalEvents == size) {
            return size - 1;
        } else {
            return index - 1;
        }
    }

    private int oldestIndex() {
        if (totalEvents == size)
            return index;
        else
            return 0;
    }
}
