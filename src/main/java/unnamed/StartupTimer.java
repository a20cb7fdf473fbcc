/*
 * Records named steps of a startup sequence, each with the time since the previous step, and logs
 * them as an aligned table. start must run first: it clears old steps, notes the wall-clock start
 * and takes a fresh Timer whose lastTime marks the latest step. addStep measures from that mark
 * and then moves it. logSummary prints the table and drops the timer. All three methods are
 * synchronized on the instance.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import javax.inject.Provider;

public final class StartupTimer {
    private String startTime;
    private Timer timer;
    /**
     * Each entry pairs the milliseconds since the previous step (or since start) with the step
     * label.
     */
    private final ArrayList<Pair<Long, String>> steps = new ArrayList<>(10);
    private final Provider<Timer> timerProvider;

    public StartupTimer(Provider<Timer> timerProvider) {
        this.timerProvider = timerProvider;
    }

    public final synchronized void start() {
        this.steps.clear();
        Clock clock = Clock.INSTANCE;
        this.startTime = TimeFormatter.format(Clock.now());
        this.timer = this.timerProvider.get();
        Timer timer = this.timer;
        // A Timer with lastTime -1 has never been started. A provider that hands back an
        // already-used Timer makes start throw IllegalStateException.
        boolean notStarted = timer.lastTime == -1;
        Preconditions.checkState(notStarted, "Resetting the timer is not supported.");
        timer.lastTime = Clock.elapsedRealtime();
    }

    public final synchronized void addStep(String step) {
        // Before start, or after logSummary, the timer is null and the step is silently dropped.
        if (this.timer != null) {
            ArrayList<Pair<Long, String>> stepList = this.steps;
            Timer timer = this.timer;
            boolean started = timer.lastTime != -1;
            Preconditions.checkState(started, "You must call start before calling this method.");
            long now = Clock.elapsedRealtime();
            long previous = timer.lastTime;
            timer.lastTime = now;
            stepList.add(Pair.create(Long.valueOf(now - previous), Preconditions.checkNotNull(step)));
        }
    }

    /**
     * Example: steps "Got session state" at 120 ms and "Login" at 35 ms give a total of 155,
     * timeWidth 3, labelWidth 17 and a separator of 24 dashes. Label width is capped at 45
     * characters, so a longer label shows its first 42 characters plus "...".
     */
    public final synchronized void logSummary() {
        if (this.timer == null) {
            Logger.warn("Timer has not been started, need to call start() first.", new Object[0]);
        } else {
            this.timer = null;
            long total = 0;
            int labelWidth = 0;
            Iterator it = this.steps.iterator();
            while (it.hasNext()) {
                Pair step = (Pair) it.next();
                labelWidth = Math.max(labelWidth, Math.min(((String) step.second).length(), 45));
                total += ((Long) step.first).longValue();
            }
            int timeWidth = String.valueOf(total).length();
            String separator = Strings.repeat("-", (timeWidth + labelWidth) + 4);
            Logger.info("Startup time summary started at %s", this.startTime);
            Logger.info(separator, new Object[0]);
            for (Pair step : this.steps) {
                String label;
                if (((String) step.second).length() > labelWidth) {
                    label = ((String) step.second).substring(0, labelWidth - 3) + "...";
                } else {
                    label = Strings.padEnd((String) step.second, labelWidth, ' ');
                }
                Logger.info("%s %s", label, Strings.padStart(step.first + " ms", timeWidth, ' '));
            }
            Logger.info(separator, new Object[0]);
            Logger.info("%s %s", Strings.padEnd("TOTAL", labelWidth, ' '), Strings.padStart(total + " ms", timeWidth, ' '));
            this.steps.clear();
            this.steps.trimToSize();
        }
    }
}
