/*
 * Builds the "ai_status" analytics event. Each Action subclass is a singleton that carries a fixed
 * label string. build turns optional extra name/description pairs plus that label into the event's
 * parameter list. The extra pairs come first in their list order and the action pair comes last,
 * so a caller passing N pairs gets N + 1 parameters. No mutable state is kept; the singletons are
 * created once during class initialization.
 */
package analytics;

import app.coroutines.NameDescriptionPair;
import common.EventMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import analytics.AnalyticsEvent;

public final class AiAnalytics {
    public static final AiAnalytics INSTANCE = new AiAnalytics();

    public static final class AiStatusEvents {
        public static final AiStatusEvents INSTANCE = new AiStatusEvents();

        /**
         * Base for the step kinds; subclasses differ only in the label passed to this constructor
         * and in their class identity.
         */
        public static abstract class Action {
            /**
             * Text sent as the value of the "action" parameter; it is set once by the constructor
             * and never changed.
             */
            public final String label;

            /**
             * Pattern shared by every subclass below: one INSTANCE, equals true for any object of
             * the same subclass, a fixed hashCode so equal objects hash alike, and toString giving
             * the class name rather than the label.
             */
            public static final class AdShown extends Action {
                public static final AdShown INSTANCE = new AdShown("ad shown");

                /**
                 * Compares by class only, so the label plays no part; another instance of this
                 * subclass built with a different label still equals INSTANCE.
                 */
                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof AdShown);
                }

                /**
                 * Constant value, which stays consistent with the class-only equals above.
                 */
                public final int hashCode() {
                    return -1988474543;
                }

                /**
                 * Returns the simple class name, not the label "ad shown"; the label is only
                 * reached through the label field.
                 */
                public final String toString() {
                    return "AdShown";
                }

                public AdShown(String str) {
                    super(str);
                }
            }

            public static final class AiAnswer extends Action {
                public static final AiAnswer INSTANCE = new AiAnswer("ai answer");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof AiAnswer);
                }

                public final int hashCode() {
                    return -1880282173;
                }

                public final String toString() {
                    return "AiAnswer";
                }

                public AiAnswer(String str) {
                    super(str);
                }
            }

            public static final class CloseChat extends Action {
                public static final CloseChat INSTANCE = new CloseChat("close chat");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof CloseChat);
                }

                public final int hashCode() {
                    return 1458483027;
                }

                public final String toString() {
                    return "CloseChat";
                }

                public CloseChat(String str) {
                    super(str);
                }
            }

            public static final class CropPhoto extends Action {
                public static final CropPhoto INSTANCE = new CropPhoto("crop photo");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof CropPhoto);
                }

                public final int hashCode() {
                    return -1073728667;
                }

                public final String toString() {
                    return "CropPhoto";
                }

                public CropPhoto(String str) {
                    super(str);
                }
            }

            public static final class EnterText extends Action {
                public static final EnterText INSTANCE = new EnterText("enter text");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof EnterText);
                }

                public final int hashCode() {
                    return 1083447816;
                }

                public final String toString() {
                    return "EnterText";
                }

                public EnterText(String str) {
                    super(str);
                }
            }

            public static final class Feedback extends Action {
                public static final Feedback INSTANCE = new Feedback("feedback");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof Feedback);
                }

                public final int hashCode() {
                    return 9674050;
                }

                public final String toString() {
                    return "Feedback";
                }

                public Feedback(String str) {
                    super(str);
                }
            }

            public static final class SelectPhoto extends Action {
                public static final SelectPhoto INSTANCE = new SelectPhoto("select photo");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof SelectPhoto);
                }

                public final int hashCode() {
                    return 1940746169;
                }

                public final String toString() {
                    return "SelectPhoto";
                }

                public SelectPhoto(String str) {
                    super(str);
                }
            }

            public static final class SendRequest extends Action {
                public static final SendRequest INSTANCE = new SendRequest("send request");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof SendRequest);
                }

                public final int hashCode() {
                    return -1723249910;
                }

                public final String toString() {
                    return "SendRequest";
                }

                public SendRequest(String str) {
                    super(str);
                }
            }

            public static final class TakePhoto extends Action {
                public static final TakePhoto INSTANCE = new TakePhoto("take photo");

                public final boolean equals(Object obj) {
                    return this == obj || (obj instanceof TakePhoto);
                }

                public final int hashCode() {
                    return -868656178;
                }

                public final String toString() {
                    return "TakePhoto";
                }

                public TakePhoto(String str) {
                    super(str);
                }
            }

            public Action(String str) {
                this.label = str;
            }
        }

        /**
         * Builds the parameters in a fresh ArrayList, so the caller's list is only read. A null
         * list is allowed; action must be non-null, since its label is read directly. Example:
         * list [("a","b")] with SendRequest gives parameters for ("a","b") then ("action","send
         * request").
         */
        public static AnalyticsEvent build(Action action, List list) {
            ArrayList arrayList = new ArrayList();
            // Null means no extra parameters; the action parameter is still added below.
            if (list != null) {
                Iterator<NameDescriptionPair> it = ((List<NameDescriptionPair>) list).iterator();
                while (it.hasNext()) {
                    arrayList.add(EventMapper.toParam(it.next()));
                }
            }
            // Added after the loop so the action parameter is always last, even if the caller also
            // supplied a pair named "action".
            arrayList.add(EventMapper.toParam(new NameDescriptionPair("action", action.label)));
            // Every event built here shares the name "ai_status"; the steps are told apart only by
            // the action parameter.
            return new AnalyticsEvent("ai_status", arrayList);
        }
    }
}
