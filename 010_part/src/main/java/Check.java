/*
 * Checks a contestant's output for a jumping problem through the testlib checker interface. It
 * first reads each output line into a per-test list of planet numbers and rejects any leftover
 * output as a presentation error. Then, for each test, it reads three jump counts from the input
 * and checks that the printed sequence visits every planet from 0 to their sum exactly once,
 * starting at 0. The jump lengths between consecutive planets must also match the counts exactly.
 * The answer stream is never read.
 */
import java.util.ArrayList;
import java.util.List;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override
    public Outcome test(InStream input, InStream output, InStream answer) {
        int testCount = input.nextInt();

        // Index 0 is left unused so that tests are numbered from 1, matching the messages. A raw
        // array is used because Java cannot create a generic array.
        List<Integer>[] planets = new List[testCount + 1];
        for (int i = 1; i <= testCount; i++) {
            planets[i] = new ArrayList<>();
            // Each test occupies exactly one line; an empty line yields an empty list, which later
            // fails the size check.
            while (!output.seekEoLn()) {
                planets[i].add(output.nextInt());
            }
            // Consumes the line break so that the next test is read from the following line.
            output.nextLine();
        }
        // All output is parsed before any test is judged, so trailing data is reported even when
        // an earlier test is also wrong.
        if (!output.seekEoF()) {
            throw new Outcome(Outcome.Type.PE, "Extra data in output file");
        }

        for (int i = 1; i <= testCount; i++) {
            int jumpsBy1 = input.nextInt();
            int jumpsBy2 = input.nextInt();
            int jumpsBy3 = input.nextInt();
            // Planets are numbered 0 through maxPlanet. For example, counts 2, 1, 1 give maxPlanet
            // 4, so five numbers and four jumps are expected.
            int maxPlanet = jumpsBy1 + jumpsBy2 + jumpsBy3;

            if (planets[i].size() != maxPlanet + 1) {
                return new Outcome(
                    Outcome.Type.WA,
                    String.format(
                        "Test %d - wrong number of planets %d, expected %d",
                        i, planets[i].size(), maxPlanet + 1 
                    )
                );
            }

            int prev = -1;
            boolean[] visited = new boolean[maxPlanet + 1];
            for (int pos = 0; pos < (maxPlanet + 1); pos++) {
                int planet = planets[i].get(pos);

                if (planet < 0 || planet > maxPlanet) {
                    return new Outcome(
                        Outcome.Type.WA,
                        String.format("Test %d - invalid planet number %d", i, planet)
                    );
                }
                // Together with the size and range checks, this makes the sequence a permutation
                // of 0 through maxPlanet.
                if (visited[planet]) {
                    return new Outcome(
                        Outcome.Type.WA,
                        String.format("Test %d - planet %d visited twice", i, planet)
                    );
                }
                visited[planet] = true;

                if (pos == 0) {
                    if (planet != 0) {
                        return new Outcome(
                            Outcome.Type.WA,
                            String.format("Test %d - jumper must start from 0, starting from %d", i, planet)
                        );
                    }
                } else {
                    int jump = Math.abs(planet - prev);
                    if (jump != 1 && jump != 2 && jump != 3) {
                        return new Outcome(
                            Outcome.Type.WA,
                            String.format("Test %d - invalid jump by %d", i, jump)
                        );
                    }
                    // Each jump decrements the counter for its length, so a counter that ends at
                    // zero means that length was used exactly as often as required.
                    if (jump == 1) {
                        jumpsBy1--;
                    } else if (jump == 2) {
                        jumpsBy2--;
                    } else {
                        jumpsBy3--;
                    }
                }
                prev = planet;
            }

            // Counters are checked in the order 3, 2, 1, so the message names the first mismatch
            // in that order.
            if (jumpsBy3 != 0) {
                return new Outcome(
                    Outcome.Type.WA,
                    String.format(
                        "Test %d - wrong number of jumps by 3",
                        i
                    )
                );
            }
            if (jumpsBy2 != 0) {
                return new Outcome(
                    Outcome.Type.WA,
                    String.format(
                        "Test %d - wrong number of jumps by 2",
                        i
                    )
                );
            }
            if (jumpsBy1 != 0) {
                return new Outcome(
                    Outcome.Type.WA,
                    String.format(
                        "Test %d - wrong number of jumps by 1",
                        i
                    )
                );
            }
        }
        return new Outcome(
            Outcome.Type.OK,
            String.format("%d tests", testCount)
        );
    }
}
