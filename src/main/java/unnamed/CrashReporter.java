package unnamed;

import java.util.Map;

/** Hands a crash report (its metadata) to wherever crashes are collected. */
public interface CrashReporter {
    void report(Map<String, String> metadata);
}
