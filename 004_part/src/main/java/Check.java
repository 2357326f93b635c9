/*
 * Checks a contestant's one-line verdict against the jury's. The line must be one of six fixed
 * phrases with nothing after it, and then it must equal the jury's line exactly.
 */
import java.util.Arrays;
import java.util.List;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    public static final String A = "Aastria";
    public static final String B = "Abstria";
    public static final String C = "Aabstria";
    public static final String ERR = " is not a polygon";
    public static final List<String> ANSWERS = Arrays.asList(
        A + ERR,
        B + ERR,
        C + ERR,
        A + " and " + B + " intersect",
        "The union of " + A + " and " + B + " is not equal to " + C,
        "OK"
    );

    @Override
    public Outcome test(InStream input, InStream output, InStream answer) {
        String jans = answer.nextLine();
        String pans = output.nextLine();
        // An unknown phrase is a presentation error, and this is checked before the jury answer is
        // compared.
        if (!ANSWERS.contains(pans))
            return new Outcome(Outcome.Type.PE, String.format("Unexpected string '%s'", pans));
        if (!output.seekEoF())
            throw new Outcome(Outcome.Type.PE, String.format("Extra data in output file"));
        // Both lines are known phrases at this point, so any mismatch is a wrong verdict rather
        // than a format problem.
        if (!jans.equals(pans))
            return new Outcome(Outcome.Type.WA, String.format("Expected '%s', found '%s'", jans, pans));
        return new Outcome(Outcome.Type.OK, String.format("'%s'", jans));
    }
}
