package ru.ifmo.testlib;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the judge, written for this project: runs the class Check found on the class path
 * on an input, the contestant's output and the jury's answer, prints "TYPE message" and exits
 * 0 for OK, 1 for WA, 2 for PE and 3 for FAIL.
 */
public class Judge {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        Outcome outcome = check(Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println(outcome.getType() + " " + outcome.getMessage());
        System.exit(outcome.getType().ordinal());
    }

    /** The verdict of Check, whether its test returns or throws it. */
    public static Outcome check(Path input, Path output, Path answer) throws IOException, ReflectiveOperationException {
        Checker checker = (Checker) Class.forName("Check").getDeclaredConstructor().newInstance();
        try {
            return checker.test(new InStream(input, Outcome.Type.FAIL), new InStream(output, Outcome.Type.PE),
                    new InStream(answer, Outcome.Type.FAIL));
        } catch (Outcome outcome) {
            return outcome;
        }
    }
}
