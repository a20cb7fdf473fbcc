/*
 * Checks that the activation tracker turns one start and three outcomes into exactly three events,
 * in call order, through the EventSender it is given. A true result gives a success event whose
 * value1 parses as a non-negative elapsed time. A false result and a thrown error both give an
 * event named as an error, so the two cases are told apart only by their position in the list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activation task timing: success and failure are both reported with the time since start. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivationTrackerTest {

    /**
     * Keeps every event it is handed, in order, instead of sending it, so events can be read back
     * by index; the tracker gets it through the EventSender constructor argument.
     */
    static class Capture extends EventSender {
        final List<Event2> sent = new ArrayList<>();

        @Override
        public void send(Event2 event) {
            sent.add(event);
        }
    }

    @Test
    public void successFailureAndErrorAreReported() {
        Capture sender = new Capture();
        TaskActivationTracker tracker = new TaskActivationTracker(new SessionProvider(), sender);
        // Start is called before any outcome; each outcome reuses that single start and does not
        // need a start of its own.
        tracker.startAction.call();
        tracker.resultAction.call(true);
        tracker.resultAction.call(false);
        tracker.errorAction.call(new RuntimeException("down"));
        assertEquals(3, sender.sent.size());
        ParameterEvent success = (ParameterEvent) sender.sent.get(0);
        assertEquals("activation_task_success", success.getParameter("value0"));
        assertTrue(Long.parseLong(success.getParameter("value1")) >= 0);
        assertEquals("activation_task_error", ((ParameterEvent) sender.sent.get(1)).getParameter("value0"));
        assertEquals("activation_task_error", ((ParameterEvent) sender.sent.get(2)).getParameter("value0"));
    }
}
