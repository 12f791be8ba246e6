/*
 * Checks that the crash reporter swallows a crash matching one of its loaded JSON rules and passes
 * that rule's id to the callback. A crash that matches no rule comes back as a RuntimeException
 * wrapping the original throwable. The reporter is first initialised with the application and the
 * callback, and then given its rules. The shared reported list collects each id the callback
 * receives, so its size counts the swallowed crashes.
 */
package com.baidu.navisdk.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import com.baidu.navisdk.interfaces.CrashCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {
    /**
     * Ids arrive as strings even though the JSON gives them as numbers, as the expected "7" and
     * "9" below show.
     */
    private final List<String> reported = new ArrayList<>();
    // The reporter holds its callback weakly, so the test keeps it.
    private final CrashCallback callback = (action, ruleId) -> reported.add(ruleId);

    @Test
    public void crashMatchingARuleIsSwallowedAndReportedOthersAreRethrown() throws Exception {
        CrashReporter reporter = CrashReporter.Companion.getInstance();
        reporter.init(RuntimeEnvironment.getApplication(), callback);
        // Three rules are loaded: a "contains" match on the exception message, a "startswith"
        // match on the thread name, and a third whose type differs from the second only in case.
        reporter.updateRules(new JSONObject("{\"rules\":["
                + "{\"rule\":\"contains\",\"log\":\"known render fault\",\"id\":7},"
                + "{\"rule\":\"startswith\",\"thread\":\"BNWorker\",\"id\":9},"
                + "{\"rule\":\"StartsWith\",\"thread\":\"main\",\"id\":11}]}"));

        // "a known render fault here" contains the text of rule 7, and thread "BNWorker-3" starts
        // with "BNWorker" for rule 9, so both calls return normally and add ids in call order.
        reporter.reportCrash(Thread.currentThread(), new IllegalStateException("a known render fault here"));
        reporter.reportCrash(new Thread("BNWorker-3"), new IllegalStateException("other"));
        assertEquals(List.of("7", "9"), reported);

        // An unknown rule type ("StartsWith") is dropped, so a crash on "main" still goes through.
        IllegalStateException other = new IllegalStateException("other");
        try {
            reporter.reportCrash(new Thread("main"), other);
            fail();
        } catch (RuntimeException e) {
            // The rethrown exception wraps the original, so its cause is the same instance and not
            // a copy.
            assertSame(other, e.getCause());
        }
        // Still two ids, so the unmatched crash reached the callback with nothing.
        assertEquals(2, reported.size());
    }
}
