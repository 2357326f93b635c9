package ru.ifmo.testlib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Base of the checkers' tests: runs Check through the judge stand-in on files it writes. */
public abstract class CheckerTestCase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** What the judge prints for Check on these three files: the verdict and its message. */
    protected String judge(String input, String output, String answer) throws IOException, ReflectiveOperationException {
        Outcome outcome = Judge.check(file(input), file(output), file(answer));
        return outcome.getType() + " " + outcome.getMessage();
    }

    private Path file(String text) throws IOException {
        return Files.writeString(dir.newFile().toPath(), text);
    }
}
