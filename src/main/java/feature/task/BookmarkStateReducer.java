/*
 * Turns a TaskScreenState into a copy made by TaskScreenState.copy, carrying the stored task
 * content and a flag that says whether that content's path is in the owner view model's bookmarked
 * paths.
 */
package feature.task;

import content.TaskContent;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class BookmarkStateReducer implements Function1 {
    public final TaskContent item;
    public final TaskViewModel owner;

    public BookmarkStateReducer(TaskContent taskContent, TaskViewModel taskViewModel) {
        this.item = taskContent;
        this.owner = taskViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskScreenState taskScreenState = (TaskScreenState) obj;
        ArrayList bookmarkedTaskPaths = this.owner.bookmarkedTaskPaths;
        // The bookmark lookup runs on each invoke, so the flag follows the list at that moment;
        // contains matches by equals and scans the whole ArrayList.
        return TaskScreenState.copy(taskScreenState, false, false, false, this.item, bookmarkedTaskPaths.contains(this.item.info.path), false, false, false, false, false, false, false, 0, null, 32742);
    }
}
