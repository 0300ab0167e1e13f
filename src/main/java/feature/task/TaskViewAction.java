/*
 * Defines the actions a TaskViewModel receives through handleEvent. Six are stateless singletons:
 * one for a favourites change and five for hiding kinds of alert. Four carry one value, to move to
 * the next or previous task or to set the book or the initial task index. Each subclass overrides
 * equals, hashCode and toString itself. Value actions compare by class and field, and singletons
 * treat every instance of their class as equal, so callers can compare with equals instead of
 * identity.
 */
package feature.task;

/**
 * Abstract base with no members of its own; all data lives in the nested subclasses.
 */
public abstract class TaskViewAction {

    public static final class FavouritesChangedAction extends feature.task.TaskViewAction {

        /**
         * Shared instance; the implicit public constructor still allows other instances, which
         * equals treats as equal to this one.
         */
        public static final feature.task.TaskViewAction.FavouritesChangedAction INSTANCE = new FavouritesChangedAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any FavouritesChangedAction is equal, since the class has no fields to compare.
            if (!(o instanceof feature.task.TaskViewAction.FavouritesChangedAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant, consistent with equals because every instance of this class is
            // equal.
            return -1678103304;
        }

        @Override
        public final String toString() {
            // The text starts with On rather than the class name, as in the other singletons and
            // the two task-moving actions; SetBook and SetInitialTaskIndex drop the prefix.
            return "OnFavouritesChanged";
        }
    }

    /**
     * Sent by HideAuthorizationAlertCallback; follows the same singleton pattern as
     * FavouritesChangedAction.
     */
    public static final class HideAuthorizationAlertAction extends feature.task.TaskViewAction {

        public static final feature.task.TaskViewAction.HideAuthorizationAlertAction INSTANCE = new HideAuthorizationAlertAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof feature.task.TaskViewAction.HideAuthorizationAlertAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 463531895;
        }

        @Override
        public final String toString() {
            return "OnHideAuthorizationAlert";
        }
    }

    /**
     * Same singleton pattern; equals tests identity first and then the class with instanceof.
     */
    public static final class HideFavouritesLimitAlertAction extends feature.task.TaskViewAction {

        public static final feature.task.TaskViewAction.HideFavouritesLimitAlertAction INSTANCE = new HideFavouritesLimitAlertAction();

        @Override
        public final boolean equals(Object o) {
            // Identity check first; a different object is still equal when it is an instance of
            // this class.
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.HideFavouritesLimitAlertAction) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -405504769;
        }

        @Override
        public final String toString() {
            return "OnHideFavouritesLimitAlert";
        }
    }

    /**
     * Sent by ShowPremiumOffLimitCallback; a singleton with class-based equals.
     */
    public static final class HidePremiumOffLimitAlertAction extends feature.task.TaskViewAction {

        public static final feature.task.TaskViewAction.HidePremiumOffLimitAlertAction INSTANCE = new HidePremiumOffLimitAlertAction();

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.HidePremiumOffLimitAlertAction) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -288671187;
        }

        @Override
        public final String toString() {
            return "OnHidePremiumOffLimitAlert";
        }
    }

    /**
     * Sent first by ShowPremiumTaskCallback, before any move to another task.
     */
    public static final class HidePremiumTaskAlertAction extends feature.task.TaskViewAction {

        public static final feature.task.TaskViewAction.HidePremiumTaskAlertAction INSTANCE = new HidePremiumTaskAlertAction();

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.HidePremiumTaskAlertAction) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1352132012;
        }

        @Override
        public final String toString() {
            return "OnHidePremiumTaskAlert";
        }
    }

    /**
     * Sent by HidePurchaseAlertCallback and by DispatchAction for kind 0.
     */
    public static final class HidePurchaseAlertAction extends feature.task.TaskViewAction {

        public static final feature.task.TaskViewAction.HidePurchaseAlertAction INSTANCE = new HidePurchaseAlertAction();

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.HidePurchaseAlertAction) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 441785671;
        }

        @Override
        public final String toString() {
            return "OnHidePurchaseAlert";
        }
    }

    /**
     * ShowPremiumTaskCallback builds a fresh one with isUseCheck false on each send.
     */
    public static final class NextTaskAction extends feature.task.TaskViewAction {

        public final boolean isUseCheck;

        public NextTaskAction(boolean isUseCheck) {
            this.isUseCheck = isUseCheck;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.NextTaskAction) {
                    feature.task.TaskViewAction.NextTaskAction that = (feature.task.TaskViewAction.NextTaskAction) o;
                    // Equal only for the same class and the same isUseCheck, so
                    // NextTaskAction(false) never equals PreviousTaskAction(false).
                    if (this.isUseCheck == that.isUseCheck) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so a Next and a Previous
            // action with the same flag hash alike but stay unequal.
            return Boolean.hashCode(this.isUseCheck);
        }

        @Override
        public final String toString() {
            // For example, NextTaskAction(false) prints OnNextTask(isUseCheck=false).
            return "OnNextTask(isUseCheck=" + this.isUseCheck + ")";
        }
    }

    /**
     * Mirror of NextTaskAction for moving back; ShowPremiumTaskCallback builds it with isUseCheck
     * false when taskSide has ordinal 1.
     */
    public static final class PreviousTaskAction extends feature.task.TaskViewAction {

        public final boolean isUseCheck;

        public PreviousTaskAction(boolean isUseCheck) {
            this.isUseCheck = isUseCheck;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof feature.task.TaskViewAction.PreviousTaskAction) {
                    feature.task.TaskViewAction.PreviousTaskAction that = (feature.task.TaskViewAction.PreviousTaskAction) o;
                    if (this.isUseCheck == that.isUseCheck) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isUseCheck);
        }

        @Override
        public final String toString() {
            return "OnPreviousTask(isUseCheck=" + this.isUseCheck + ")";
        }
    }

    /**
     * Carries the book id as a plain int; any value, including zero or a negative, is accepted.
     */
    public static final class SetBookAction extends feature.task.TaskViewAction {

        public final int bookId;

        public SetBookAction(int bookId) {
            this.bookId = bookId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof feature.task.TaskViewAction.SetBookAction)) {
                return false;
            }
            feature.task.TaskViewAction.SetBookAction that = (feature.task.TaskViewAction.SetBookAction) o;
            return this.bookId == that.bookId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so SetBookAction(42) hashes to 42, the
            // same as SetInitialTaskIndexAction(42), though the two are unequal.
            return Integer.hashCode(this.bookId);
        }

        @Override
        public final String toString() {
            // SetBookAction(42) prints SetBook(bookId=42), without the On prefix.
            return "SetBook(bookId=" + this.bookId + ")";
        }
    }

    /**
     * Carries a task index as a plain int; no range check is made here.
     */
    public static final class SetInitialTaskIndexAction extends feature.task.TaskViewAction {

        public final int index;

        public SetInitialTaskIndexAction(int index) {
            this.index = index;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof feature.task.TaskViewAction.SetInitialTaskIndexAction)) {
                return false;
            }
            feature.task.TaskViewAction.SetInitialTaskIndexAction that = (feature.task.TaskViewAction.SetInitialTaskIndexAction) o;
            // Equal exactly when both indexes match, whatever their sign.
            return this.index == that.index;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public final String toString() {
            // SetInitialTaskIndexAction(3) prints SetInitialTaskIndex(index=3).
            return "SetInitialTaskIndex(index=" + this.index + ")";
        }
    }
}
