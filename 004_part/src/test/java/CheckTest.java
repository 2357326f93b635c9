/*
 * Tests a checker that compares the contestant's whole line with the jury's line, using an empty
 * input file.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    @Test
    public void juryLineIsAccepted() throws Exception {
        assertEquals("OK 'Aastria and Abstria intersect'",
                judge("", "Aastria and Abstria intersect\n", "Aastria and Abstria intersect\n"));
    }

    @Test
    public void otherLinesAreRejected() throws Exception {
        assertEquals("WA Expected 'OK', found 'Abstria is not a polygon'", judge("", "Abstria is not a polygon\n", "OK\n"));
        // Case matters: "ok" is PE as an unexpected string, while a different recognised line is
        // WA.
        assertEquals("PE Unexpected string 'ok'", judge("", "ok\n", "OK\n"));
    }
}
