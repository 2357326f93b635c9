/*
 * Tests the labyrinth checker on one fixed grid. Each case pairs a contestant output with a jury
 * answer and compares the verdict line that judge returns.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
	/** Walls close column 3 but for its bottom cell, so one cell there cuts the lair off. */
	private static final String LABYRINTH = "5 3\n..#..\n..#..\n.....\n";

	@Test
	public void squareThatCutsTheLairOffIsAccepted() throws Exception {
		// The contestant's square equals the jury's, so the verdict also reports the size 1.
		assertEquals("OK size = 1", judge(LABYRINTH, "1 3 3\n", "1 3 3\n"));
	}

	@Test
	public void badSquaresAndAnswersAreRejected() throws Exception {
		// Each case changes one thing: an already blocked cell, the entrance, a square that leaves
		// a path open, a false Impossible, a jury that found nothing, and a trailing extra token.
		assertEquals("WA Cell (2, 3) already blocked #", judge(LABYRINTH, "2 3 2\n", "1 3 3\n"));
		assertEquals("WA Cannot block entrance", judge(LABYRINTH, "1 1 1\n", "1 3 3\n"));
		assertEquals("WA There is a path from entrance to lair", judge(LABYRINTH, "1 2 1\n", "1 3 3\n"));
		assertEquals("WA Impossible, when solution exists", judge(LABYRINTH, "Impossible\n", "1 3 3\n"));
		// Here FAIL, not WA, is expected, because the contestant found a solution the jury answer
		// lacks.
		assertEquals("FAIL Contestant found solution, while jury does not",
				judge(LABYRINTH, "1 3 3\n", "Impossible\n"));
		assertEquals("PE Extra data in output file", judge(LABYRINTH, "1 3 3 1\n", "1 3 3\n"));
	}
}
