/*
 * Tests the bubble-clearing checker, which is given an empty answer file and so judges the
 * contestant's grid on its own.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    @Test
    public void gridClearedColorByColorIsAccepted() throws Exception {
        // 2 and 3 go first; then the 1 above the 3 falls beside the other 1.
        assertEquals("OK ", judge("2 2 3\n2 1 1\n", "12\n31\n", ""));
    }

    @Test
    public void badGridsAreRejected() throws Exception {
        // Counting mistakes are WA, while a short row and a color outside the range are PE.
        assertEquals("WA Cannot remove all bubbles", judge("2 2 2\n2 2\n", "12\n21\n", ""));
        assertEquals("WA 2 bubbles of color 1 expected, 3 found", judge("2 2 3\n2 1 1\n", "11\n12\n", ""));
        assertEquals("PE Row 2 has 1 bubbles instead of 2", judge("2 2 3\n2 1 1\n", "12\n3\n", ""));
        assertEquals("PE Invalid color '4'", judge("2 2 3\n2 1 1\n", "12\n34\n", ""));
    }
}
