/*
 * Concrete events database that fills in the base class's setup hooks. It supplies an invalidation
 * tracker for the event_queue table, an open delegate, no automatic migrations and an EventDao
 * registered with an empty converter list. The DAO is not built in the constructor but on the
 * first getEventDao call, through a lazy holder wrapping a DatabaseLazyInitializer for this
 * database.
 */
package ru.lorvolor.gdz.core.database.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassReference;
import unnamed.DatabaseLazyInitializer;
import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyReadOnlyList;
import unnamed.EventDao;
import unnamed.EventsDatabaseOpenDelegate;
import unnamed.ReflectionLookup;
import unnamed.SynchronizedLazy;
import unnamed.TableInvalidationTracker;

public final class EventsDatabase_Impl extends EventsDatabase {
    public final SynchronizedLazy lazyEventDao;

    public EventsDatabase_Impl() {
        DatabaseLazyInitializer initializer = new DatabaseLazyInitializer(this, 1);
        // The holder is set up in the constructor, so it exists before any caller can reach
        // getEventDao.
        lazyEventDao = new SynchronizedLazy<>(initializer);
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps are passed empty, and event_queue is the only table name given to the tracker.
        return new TableInvalidationTracker(this, linkedHashMap, linkedHashMap2, "event_queue");
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
        return new EventsDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
        // Returns a new empty list on every call whatever specs are supplied, so no automatic
        // migrations are provided.
        return new ArrayList();
    }

    @Override
    public final Set<ClassReference<Object>> getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // EventDao maps to an empty list, so it declares no type converter classes.
        linkedHashMap.put(ReflectionLookup.classReference(EventDao.class), EmptyReadOnlyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final EventDao getEventDao() {
        // The cast is needed because the holder field is raw; the first call triggers creation,
        // and later calls return what the holder keeps.
        return (EventDao) this.lazyEventDao.getValue();
    }
}
