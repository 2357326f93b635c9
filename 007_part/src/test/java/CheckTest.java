/*
 * Tests a checker that reads an interactor's log as the contestant output. Input and answer are
 * empty, and the verdict comes from the log's final line.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    /**
     * The log ends after stop with no verdict line, so the tests append one or leave it out.
     */
    private static final String LOG = "< 3 10 5\n% 2026-12-17 10:00:00.000\n> accept\n< 10\n> stop\n";

    @Test
    public void logEndingInOkIsAccepted() throws Exception {
        assertEquals("OK weight = 10. 2 commands used", judge("", LOG + "OK weight = 10. 2 commands used\n", ""));
    }

    @Test
    public void otherLogsAreRejected() throws Exception {
        assertEquals("WA illegal command 'jump'", judge("", "< 3 10 5\n> jump\nWA illegal command 'jump'\n", ""));
        // Without a closing verdict line the log counts as a contestant that quit early.
        assertEquals("WA User program terminated too early", judge("", LOG, ""));
    }
}
