/*
 * Checks a contestant's bubble grid: n rows of m colors from 1 to k, with the per-color counts
 * read from the input, and then whether play can clear the whole grid. play tries removing colors
 * in some order, each color in a single move. On each try, dfs blanks the group that was touched,
 * fall drops bubbles into the gaps and compress closes up empty columns, and then play recurses on
 * the result.
 */
import java.util.Arrays;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    /**
     * Blanks the four-connected group of color v that contains (i, j), so no cell is visited
     * twice; cells out of range or of another color end the recursion.
     */
    void dfs(char[][] g, char v, int i, int j) {
        if (i < 0 || g.length <= i || j < 0 || g[i].length <= j || g[i][j] != v) return;
        g[i][j] = ' ';
        dfs(g, v, i + 1, j);
        dfs(g, v, i - 1, j);
        dfs(g, v, i, j + 1);
        dfs(g, v, i, j - 1);
    }

    /**
     * shift[j] counts the blanks found so far below the current row, and each bubble drops by that
     * count; a column reading A, blank, B from the top keeps B in place and moves A down one row.
     */
    void fall(char[][] g) {
        int[] shift = new int[g[0].length];
        for (int i = g.length - 1; 0 <= i; --i) {
            for (int j = 0; j < g[i].length; ++j) {
                if (g[i][j] == ' ')
                    ++shift[j];
                else if (shift[j] != 0) {
                    g[i + shift[j]][j] = g[i][j];
                    g[i][j] = ' ';
                }
            }
        }
    }

    /**
     * Each non-empty column moves left by the number of all-blank columns before it, and its old
     * place is blanked.
     */
    void compress(char[][] g) {
        int shift = 0;
        for (int j = 0; j < g[0].length; ++j) {
            boolean empty = true;
            for (int i = 0; i < g.length; ++i)
                empty &= g[i][j] == ' ';
            if (empty)
                ++shift;
            else if (shift != 0) {
                for (int i = 0; i < g.length; ++i) {
                    g[i][j - shift] = g[i][j];
                    g[i][j] = ' ';
                }
            }
        }
    }

    boolean play(char[][] g, int k) {
        char[][] tmp = new char[g.length][];
        boolean[] chosen = new boolean[k];
        boolean move = false;
        for (int i = 0; i < g.length; ++i)
            loop: for (int j = 0; j < g[i].length; ++j) {
                char x = g[i][j];
                // One try per color is enough: a move must clear the whole color, so any of its
                // cells gives the same result.
                if ('1' <= x && x <= '0' + k && !chosen[x - '1']) {
                    chosen[x - '1'] = true;
                    move = true;
                    // The copy keeps g intact for trying the next color.
                    for (int ii = 0; ii < g.length; ++ii)
                        tmp[ii] = Arrays.copyOf(g[ii], g[ii].length);
                    dfs(tmp, x, i, j);
                    // a color must be removed entirely in a single move
                    for (char[] a : tmp) for (char c : a) if (c == x) continue loop;
                    fall(tmp);
                    compress(tmp);
                    if (play(tmp, k)) return true;
                }
            }
        // move stays false only when no colored cell is left, and that empty board counts as
        // cleared.
        return !move;
    }

    @Override
    public Outcome test(InStream input, InStream output, InStream answer) {
        int n = input.nextInt(), m = input.nextInt(), k = input.nextInt();
        int[] expected = new int[k];
        for (int i = 0; i < k; ++i)
            expected[i] = input.nextInt();
        char[][] g = new char[n][];
        int[] counts = new int[expected.length];
        for (int i = 0; i < n; ++i) {
            g[i] = output.nextLine().trim().toCharArray();
            if (g[i].length != m)
                throw new Outcome(Outcome.Type.PE, String.format("Row %d has %d bubbles instead of %d", i + 1, g[i].length, m));
            for (char c : g[i]) {
                // This also rejects ' ', which the other methods treat as a removed bubble.
                if (c < '1' || '1' + expected.length <= c)
                    throw new Outcome(Outcome.Type.PE, String.format("Invalid color '%c'", c));
                ++counts[c - '1'];
            }
        }
        if (!output.seekEoF())
            throw new Outcome(Outcome.Type.PE, String.format("Extra data in output file"));
        for (int i = 0; i < expected.length; ++i)
            if (counts[i] != expected[i])
                throw new Outcome(Outcome.Type.WA, String.format("%d bubbles of color %d expected, %d found", expected[i], i + 1, counts[i]));
        if (!play(g, expected.length))
            throw new Outcome(Outcome.Type.WA, String.format("Cannot remove all bubbles"));
        return new Outcome(Outcome.Type.OK, String.format(""));
    }
}
