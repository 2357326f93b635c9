/*
 * Tests a fraction checker with empty input, where the contestant's fraction must equal the jury's
 * as written.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    @Test
    public void equalFractionIsAccepted() throws Exception {
        assertEquals("OK 1/2", judge("", "1/2\n", "1/2\n"));
    }

    @Test
    public void otherFractionOrFormatIsRejected() throws Exception {
        // 2/4 has the value of 1/2 yet is WA.
        assertEquals("WA Expected 1/2, found 2/4", judge("", "2/4\n", "1/2\n"));
        // A minus sign makes the output PE, not WA.
        assertEquals("PE Answer is not a fraction '-1/2'", judge("", "-1/2\n", "1/2\n"));
    }
}
