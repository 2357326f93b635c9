/*
 * Tests the checker for finding a shortest word matched by two regular expressions. Output and
 * answer start with Correct or Wrong, and after Wrong comes the word.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase {
    /** The shortest word that both expressions match is "b". */
    private static final String EXPRESSIONS = "(a|b)*b\na*b*\n";

    @Test
    public void shortestCommonWordIsAccepted() throws Exception {
        assertEquals("OK Answer length 1", judge(EXPRESSIONS, "Wrong\nb\n", "Wrong\nb\n"));
    }

    @Test
    public void otherWordsAndAnswersAreRejected() throws Exception {
        // "bab" fits (a|b)*b but not a*b*, while "ba" fails the first expression because it does
        // not end in b.
        assertEquals("WA Answer doesn't match second expression", judge(EXPRESSIONS, "Wrong\nbab\n", "Wrong\nb\n"));
        assertEquals("WA Answer doesn't match first expression", judge(EXPRESSIONS, "Wrong\nba\n", "Wrong\nb\n"));
        // "ab" matches both expressions but is longer than the jury's "b", so a common word must
        // also be as short.
        assertEquals("WA Jury length 1, user length: 2", judge(EXPRESSIONS, "Wrong\nab\n", "Wrong\nb\n"));
        // A word paired with the jury's Correct is FAIL.
        assertEquals("FAIL Jury thought there was no such expression", judge(EXPRESSIONS, "Wrong\nb\n", "Correct\n"));
        // The keyword is case-sensitive.
        assertEquals("PE Expected 'Correct' or 'Wrong' but found 'wrong'", judge(EXPRESSIONS, "wrong\nb\n", "Wrong\nb\n"));
    }
}
