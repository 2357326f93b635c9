package ru.ifmo.testlib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Small replacement of the testlib library, written for this project: one whole file read as
 * tokens, numbers and lines. A token, number or line that is wanted and not there throws an
 * Outcome of the type given: PE for the contestant's output, FAIL for the input and the answer.
 */
public class InStream {
    private final String text;
    private final Outcome.Type missing;
    private int pos;

    public InStream(Path path, Outcome.Type missing) throws IOException {
        String read = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        // A last line with no line end is still a line.
        text = read.isEmpty() || read.endsWith("\n") ? read : read + "\n";
        this.missing = missing;
    }

    public String nextToken() {
        if (seekEoF())
            throw new Outcome(missing, "Unexpected end of file, a token expected");
        int start = pos;
        while (pos < text.length() && text.charAt(pos) > ' ')
            pos++;
        return text.substring(start, pos);
    }

    public int nextInt() {
        String token = nextToken();
        try {
            return Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new Outcome(missing, "Expected an integer, found '" + token + "'");
        }
    }

    public long nextLong() {
        String token = nextToken();
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException e) {
            throw new Outcome(missing, "Expected a long integer, found '" + token + "'");
        }
    }

    public double nextDouble() {
        String token = nextToken();
        try {
            return Double.parseDouble(token);
        } catch (NumberFormatException e) {
            throw new Outcome(missing, "Expected a real number, found '" + token + "'");
        }
    }

    /** The rest of the current line, without its line end; moves past that line end. */
    public String nextLine() {
        if (pos == text.length())
            throw new Outcome(missing, "Unexpected end of file, a line expected");
        int end = text.indexOf('\n', pos);
        String line = text.substring(pos, end);
        pos = end + 1;
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    /** Skips white space; true when nothing is left. */
    public boolean seekEoF() {
        while (pos < text.length() && text.charAt(pos) <= ' ')
            pos++;
        return pos == text.length();
    }

    /** Skips blanks on the current line; true when the line or the file ends there. */
    public boolean seekEoLn() {
        while (pos < text.length() && text.charAt(pos) != '\n' && text.charAt(pos) <= ' ')
            pos++;
        return pos == text.length() || text.charAt(pos) == '\n';
    }

    public void reset() {
        pos = 0;
    }
}
