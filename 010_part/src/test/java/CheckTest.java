/*
 * Tests the jump-route checker without a jury answer. Each input test gives counts of jumps by 1,
 * 2 and 3, and each output line lists the planets in visiting order.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    /** Test 1: two jumps by 1, one by 2 and one by 3; test 2: one jump by 1. */
    private static final String TESTS = "2\n2 1 1\n1 0 0\n";

    @Test
    public void validRoutesAreAccepted() throws Exception {
        // 0 3 4 2 1 jumps by 3, 1, 2 and 1, matching test 1. The missing final line end is still
        // accepted.
        assertEquals("OK 2 tests", judge(TESTS, "0 3 4 2 1\n0 1", ""));
    }

    @Test
    public void badRoutesAreRejected() throws Exception {
        // 0 1 2 3 4 makes four jumps by 1 and none by 3.
        assertEquals("WA Test 1 - wrong number of jumps by 3", judge(TESTS, "0 1 2 3 4\n0 1\n", ""));
        assertEquals("WA Test 1 - planet 3 visited twice", judge(TESTS, "0 3 4 3 1\n0 1\n", ""));
        assertEquals("WA Test 1 - invalid jump by 4", judge(TESTS, "0 4 1 2 3\n0 1\n", ""));
        // A third route line is surplus because the input holds two tests.
        assertEquals("PE Extra data in output file", judge(TESTS, "0 3 4 2 1\n0 1\n0\n", ""));
    }
}
