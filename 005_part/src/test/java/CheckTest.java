/*
 * Tests the mass-spectrum checker on one three-peak input, where the verdict depends on how many
 * peaks the contestant's protein explains compared with the jury's.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    /** PPQ and QPP explain all three peaks, PQP only the first and the last. */
    private static final String PEAKS = "3\n97.05276 194.10552 322.1641\n";

    @Test
    public void asManyPeaksAsTheJuryIsAccepted() throws Exception {
        // QPP differs from the jury's PPQ but explains just as many peaks, so it passes.
        assertEquals("OK Explained 3 peaks", judge(PEAKS, "QPP\n", "PPQ\n"));
    }

    @Test
    public void otherProteinsAreRejected() throws Exception {
        assertEquals("WA Explained less peaks than jury: 2 < 3", judge(PEAKS, "PQP\n", "PPQ\n"));
        // Beating the jury gives FAIL, since the jury answer is then the one in doubt.
        assertEquals("FAIL Explained more peaks than jury: 3 > 2", judge(PEAKS, "PPQ\n", "PQP\n"));
        assertEquals("PE Invalid amino acid: \"X\"", judge(PEAKS, "PXQ\n", "PPQ\n"));
        // Masses appear scaled to integers: 194.10552 is shown as 19410552, that is, times 100000.
        assertEquals("WA Mass of protein 19410552 != largest peak 32216410", judge(PEAKS, "PP\n", "PPQ\n"));
    }
}
