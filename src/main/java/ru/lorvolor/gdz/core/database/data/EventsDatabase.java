/*
 * Declares an abstract database type that exposes an EventDao accessor.
 */
package ru.lorvolor.gdz.core.database.data;

import unnamed.EventDao;
import unnamed.RoomDatabaseBase;

public abstract class EventsDatabase extends RoomDatabaseBase {
    public abstract EventDao getEventDao();
}
