import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

/**
 * Grades a P/Q string by how many distinct peak masses its prefixes and suffixes hit, compared
 * with the jury string.
 */
public class Check implements Checker {
    // Masses are kept as integers in units of 1/T
    static final long T = 100000;
    /**
     * Rounded to integers so masses can be compared exactly, e.g. 97.05276 becomes 9705276.
     */
    static final long P = Math.round(97.05276 * T);
    static final long Q = Math.round(128.05858 * T);

    @Override
    public Outcome test(InStream input, InStream participantOut, InStream juryOut) {
        long[] peaks = new long[input.nextInt()];
        for (int i = 0; i < peaks.length; i++)
            peaks[i] = Math.round(input.nextDouble() * T);
        // Sorting is required by the binary search in explained, and puts the largest peak last.
        Arrays.sort(peaks);

        int explained = explained(participantOut, peaks);
        int juryExplained = explained(juryOut, peaks);

        // A count above the jury's is reported as a checker failure, not as a correct answer.
        if (explained > juryExplained)
            return new Outcome(Outcome.Type.FAIL, "Explained more peaks than jury: " + explained + " > " + juryExplained);
        if (explained < juryExplained)
            return new Outcome(Outcome.Type.WA, "Explained less peaks than jury: " + explained + " < " + juryExplained);
        return new Outcome(Outcome.Type.OK, "Explained " + explained + " peaks");
    }

    /**
     * Both outputs are read with the same peaks, so their counts are directly comparable; an
     * invalid output ends the check by throwing an Outcome.
     */
    private static int explained(InStream out, long[] peaks) {
        String protein = out.nextToken();
        if (!out.seekEoF())
            throw new Outcome(Outcome.Type.PE, "Extra data in output file");
        int length = protein.length();
        long[] prefixMasses = new long[length + 1];
        for (int i = 0; i < length; i++)
            switch(protein.charAt(i)) {
                case 'P':
                    prefixMasses[i + 1] = prefixMasses[i] + P;
                    break;
                case 'Q':
                    prefixMasses[i + 1] = prefixMasses[i] + Q;
                    break;
                default:
                    throw new Outcome(Outcome.Type.PE, "Invalid amino acid: \"" + protein.charAt(i) + "\"");
            }
        // Expects at least one peak; the whole protein must weigh exactly the largest one.
        if (prefixMasses[length] != peaks[peaks.length - 1])
            throw new Outcome(Outcome.Type.WA, "Mass of protein " + prefixMasses[length] + " != largest peak " + peaks[peaks.length - 1]);

        Set<Long> explainedMasses = new TreeSet<>();
        // For "PQ" the candidates are P, Q, P+Q and P+Q again; the set counts each mass once.
        for (int i = 1; i <= length; i++)
            for (long mass : new long[]{prefixMasses[i], prefixMasses[length] - prefixMasses[length - i]})
                if (Arrays.binarySearch(peaks, mass) >= 0)
                    explainedMasses.add(mass);
        return explainedMasses.size();
    }
}
