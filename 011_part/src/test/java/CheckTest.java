/*
 * Tests the checker for choosing as few boxes as possible to make a sum. Every chosen box is
 * checked for range, duplicates and reachability of the sum, and the count is compared with the
 * jury's.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    /** Sum 120 from box 1 (one 100), box 2 (two 10s) and box 3 (five 10s). */
    private static final String BOXES = "120 3\n2 1\n1 2\n1 5\n";

    @Test
    public void asFewBoxesAsTheJuryIsAccepted() throws Exception {
        // Boxes 3 and 1 differ from the jury's 1 and 2 and are listed out of order, yet the count
        // 2 matches.
        assertEquals("OK 2", judge(BOXES, "2\n3 1\n", "2\n1 2\n"));
    }

    @Test
    public void badBoxSetsAreRejected() throws Exception {
        // Box 3 alone holds five 10s, only 50 of the 120.
        assertEquals("WA Cannot get sum 120 from chosen boxes", judge(BOXES, "1\n3\n", "2\n1 2\n"));
        assertEquals("WA Duplicate number of box: 1", judge(BOXES, "2\n1 1\n", "2\n1 2\n"));
        assertEquals("WA Wrong number of the box: 4", judge(BOXES, "2\n1 4\n", "2\n1 2\n"));
        assertEquals("WA Expected 2, found 3", judge(BOXES, "3\n1 2 3\n", "2\n1 2\n"));
        // Fewer boxes than the jury gives FAIL instead of WA.
        assertEquals("FAIL Expected 3, found 2", judge(BOXES, "2\n1 2\n", "3\n1 2 3\n"));
        assertEquals("WA Solution exists, but -1 found", judge(BOXES, "-1\n", "2\n1 2\n"));
        // -1 claims there is no solution, while any other negative count is WA.
        assertEquals("WA Wrong number of boxes: -2", judge(BOXES, "-2\n", "2\n1 2\n"));
    }
}
