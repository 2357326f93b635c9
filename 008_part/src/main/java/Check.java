/*
 * Judges a contestant's answer about two regular expressions over lowercase letters, using the
 * line "Correct" alone to claim that no string matches both, or "Wrong" followed by a string that
 * matches both. Ans reads both answer files. Each expression from the input goes through a
 * recursive-descent parser (expr, term, star, nextToken) into a Node tree, and buildAuto turns
 * that tree into an epsilon-NFA that accepts simulates on the candidate string. The parser cursor
 * fields are shared by convert and the parse methods, so one conversion must finish before the
 * next begins.
 */
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    public static final String CORRECT = "Correct";
    public static final String WRONG = "Wrong";

    /**
     * Reads a whole answer file: any first line other than the two keywords is a presentation
     * error, only "Wrong" reads a second line into match (it stays null for "Correct"), and any
     * data left after that is rejected.
     */
    private static class Ans {
        String guess;
        String match;

        Ans(InStream stream) {
            guess = stream.nextLine();

            if (!guess.equals(CORRECT)) {
                if (!guess.equals(WRONG)) {
                    throw new Outcome(Outcome.Type.PE, String.format("Expected '%s' or '%s' but found '%s'",
                            CORRECT, WRONG, guess));
                }
                match = stream.nextLine();
            }

            if (!stream.seekEoF()) {
                throw new Outcome(Outcome.Type.PE, "Extra data in output file");
            }
        }
    }

    @Override
    public Outcome test(InStream input, InStream contestantOutput, InStream juryAnswer) {
        Ans juryAns = new Ans(juryAnswer);
        Ans contestantAns = new Ans(contestantOutput);

        // The contestant's "Correct" means no common string exists, so the verdict depends only on
        // whether the jury said the same.
        if (contestantAns.guess.equals(CORRECT)) {
            if (juryAns.guess.equals(CORRECT))
                return new Outcome(Outcome.Type.OK, "No solution");
            else
                return new Outcome(Outcome.Type.WA, "Solution exists but not found");
        }

        // Only a "Wrong" answer gets here, so match was read and is not null.
        String contestantMatch = contestantAns.match;
        String firstExpression = input.nextLine();
        String secondExpression = input.nextLine();

        if (contestantMatch.length() == 0) {
            return new Outcome(Outcome.Type.WA, "Empty answer");
        }

        // The answer may be no longer than the product of the two expression lengths; for example,
        // expressions of length 3 and 4 cap it at 12 characters.
        if (contestantMatch.length() > firstExpression.length() * secondExpression.length()) {
            return new Outcome(Outcome.Type.WA, "Definitely too long");
        }

        // Restricting the answer to 'a'..'z' keeps c = char - 'a' in accepts within the 26 columns
        // of go.
        for (int i = 0; i < contestantMatch.length(); i++) {
            if (contestantMatch.charAt(i) < 'a' || contestantMatch.charAt(i) > 'z') {
                return new Outcome(Outcome.Type.WA, "Answer must contain lowercase letters only");
            }
        }

        Auto fst = convert(firstExpression);
        Auto snd = convert(secondExpression);

        if (!fst.accepts(contestantMatch)) {
            return new Outcome(Outcome.Type.WA, "Answer doesn't match first expression");
        }

        if (!snd.accepts(contestantMatch)) {
            return new Outcome(Outcome.Type.WA, "Answer doesn't match second expression");
        }

        // The contestant's string is valid for both expressions, so a jury claim that none exists
        // is a jury error.
        if (juryAns.guess.equals(CORRECT)) {
            return new Outcome(Outcome.Type.FAIL, "Jury thought there was no such expression");
        }

        String juryMatch = juryAns.match;

        // Shorter is better. A contestant string longer than the jury's is wrong, and a shorter
        // one shows the jury string was not minimal.
        if (juryMatch.length() < contestantMatch.length()) {
            return new Outcome(Outcome.Type.WA, "Jury length "+juryMatch.length()+", user length: "+contestantMatch.length());
        } else if (juryMatch.length() > contestantMatch.length()) {
            return new Outcome(Outcome.Type.FAIL, "Jury length "+juryMatch.length()+", user length: "+contestantMatch.length());
        } else {
            return new Outcome(Outcome.Type.OK, "Answer length "+juryMatch.length());
        }
    }

    /**
     * Parser cursor: str is the expression plus sentinel, p the next index to read, token the
     * current token and curc its letter when token is C.
     */
    String str;
    int p;
    Token token;
    char curc;
    Auto convert(String expression) {
        // '$' marks the end of the expression for the tokenizer
        str = expression + "$";
        p = 0;
        nextToken();
        Node root = expr();
        assert token == Token.END;
        return buildAuto(root);
    }

    // Thompson construction: state 0 is the start state, state n - 1 the only accepting one
    Auto buildAuto(Node node) {
        switch (node.op) {
            // A single letter gives two states with one letter edge, 0 to 1.
            case TERM: {
                Auto x = new Auto(2);
                x.go[0][node.c - 'a'] = 1;
                return x;
            }
            // A keeps its state numbers and B's are shifted by A.n, with an epsilon edge from A's
            // accepting state A.n - 1 to B's start A.n. For "ab" this gives 0 -a-> 1, 1 -eps-> 2,
            // 2 -b-> 3, accepting in 3.
            case CONCAT: {
                Auto A = buildAuto(node.a);
                Auto B = buildAuto(node.b);
                Auto X = new Auto(A.n + B.n);
                for (int i = 0; i < A.n; i++) {
                    for (int j = 0; j < 26; j++) {
                        X.go[i][j] = A.go[i][j];
                    }
                    X.eps[i] = A.eps[i];
                }
                for (int i = 0; i < B.n; i++) {
                    for (int j = 0; j < 26; j++) {
                        int q = B.go[i][j];
                        if (q != -1) {
                            X.go[A.n + i][j] = q + A.n;
                        }
                    }
                    for (int q : B.eps[i]) {
                        X.eps[A.n + i].add(q + A.n);
                    }
                }
                X.eps[A.n - 1].add(A.n);
                return X;
            }
            // A new start state 0 and a new accepting state A.n + B.n + 1 wrap the two parts. A is
            // shifted by 1 and B by A.n + 1, so their accepting states land at A.n and A.n + B.n.
            case UNION: {
                Auto A = buildAuto(node.a);
                Auto B = buildAuto(node.b);
                Auto X = new Auto(A.n + B.n + 2);
                for (int i = 0; i < A.n; i++) {
                    for (int j = 0; j < 26; j++) {
                        int q = A.go[i][j];
                        if (q != -1) {
                            X.go[i + 1][j] = q + 1;
                        }
                    }
                    for (int q : A.eps[i]) {
                        X.eps[i + 1].add(q + 1);
                    }
                }
                for (int i = 0; i < B.n; i++) {
                    for (int j = 0; j < 26; j++) {
                        int q = B.go[i][j];
                        if (q != -1) {
                            X.go[A.n + 1 + i][j] = q + 1 + A.n;
                        }
                    }
                    for (int q : B.eps[i]) {
                        X.eps[i + A.n + 1].add(q + A.n + 1);
                    }
                }
                X.eps[0].add(1);
                X.eps[0].add(A.n + 1);
                X.eps[A.n].add(A.n + B.n + 1);
                X.eps[A.n + B.n].add(A.n + B.n + 1);
                return X;
            }
            // A is shifted by 1 between the new start 0 and the new accept A.n + 1. The edge 0 to
            // A.n + 1 accepts the empty string, and the back edge from the accept to 0 allows
            // repetition.
            case KLEENE: {
                Auto A = buildAuto(node.a);
                Auto X = new Auto(A.n + 2);
                for (int i = 0; i < A.n; i++) {
                    for (int j = 0; j < 26; j++) {
                        int q = A.go[i][j];
                        if (q != -1) {
                            X.go[i + 1][j] = q + 1;
                        }
                    }
                    for (int q : A.eps[i]) {
                        X.eps[i + 1].add(q + 1);
                    }
                }
                X.eps[0].add(1);
                X.eps[0].add(A.n + 1);
                X.eps[A.n].add(A.n + 1);
                X.eps[A.n + 1].add(0);
                return X;
            }
            default:
                return null;
        }
    }

    /**
     * n states, where go[state][letter] is the single letter target or -1 and eps[state] holds the
     * epsilon targets. One target per letter is enough because only TERM creates letter edges.
     */
    class Auto {
        int n;
        int[][] go;
        Set<Integer>[] eps;

        Auto(int n) {
            this.n = n;
            go = new int[n][26];
            for (int[] x : go) {
                Arrays.fill(x, -1);
            }
            eps = new Set[n];
            for (int i = 0; i < n; i++) {
                eps[i] = new HashSet<>();
            }
        }

        /**
         * Simulates the NFA on a set of states kept closed under epsilon moves, and accepts when
         * the last state n - 1 is in the set after the final character. For an empty string only
         * the closure of state 0 is checked.
         */
        boolean accepts(String s) {
            boolean[] s0 = new boolean[n];
            s0[0] = true;
            fill(s0, eps, 0);
            boolean[] s1 = new boolean[n];
            for (int i = 0; i < s.length(); i++) {
                Arrays.fill(s1, false);
                int c = s.charAt(i) - 'a';
                for (int j = 0; j < n; j++) {
                    if (s0[j] && go[j][c] != -1) {
                        s1[go[j][c]] = true;
                        // fill never marks its starting state, so the target is marked on the line
                        // above first.
                        fill(s1, eps, go[j][c]);
                    }
                }
                // The two arrays swap roles rather than being reallocated for each character.
                boolean[] tmp = s1;
                s1 = s0;
                s0 = tmp;
            }
            return s0[n - 1];
        }

        // marks every state reachable from v by epsilon transitions
        void fill(boolean[] s, Set<Integer>[] eps, int v) {
            for (int u : eps[v]) {
                // Recursion stops at states already marked, which ends epsilon cycles such as the
                // Kleene back edge.
                if (!s[u]) {
                    s[u] = true;
                    fill(s, eps, u);
                }
            }
        }
    }

    /**
     * Alternation has the lowest precedence and is built left-associatively, so a|b|c becomes
     * UNION(UNION(a, b), c).
     */
    Node expr() {
        Node node = term();
        while (token == Token.OR) {
            nextToken();
            Node eNode = term();
            node = new Node(Operation.UNION, node, eNode);
        }
        return node;
    }

    Node term() {
        Node node = star();
        // Concatenation has no operator and continues while the next token can start an atom, that
        // is, a letter or an opening parenthesis.
        while (token == Token.C || token == Token.LP) {
            Node eNode = star();
            node = new Node(Operation.CONCAT, node, eNode);
        }
        return node;
    }

    /**
     * Parses one atom, either a letter or a parenthesised expression, followed by optional stars.
     */
    Node star() {
        Node node;
        if (token == Token.C) {
            node = new Node(curc);
            nextToken();
        } else if (token == Token.LP) {
            nextToken();
            node = expr();
            assert token == Token.RP;
            nextToken();
        } else {
            // A token that cannot start an atom, such as ')' or the end marker, raises
            // AssertionError.
            throw new AssertionError();
        }
        // Consecutive stars collapse into one KLEENE node, so a** is parsed like a*.
        if (token == Token.STAR) {
            node = new Node(Operation.KLEENE, node, null);
            while (token == Token.STAR) {
                nextToken();
            }
        }
        return node;
    }

    void nextToken() {
        switch (str.charAt(p)) {
            case '(':
                token = Token.LP;
                p++;
                break;
            case ')':
                token = Token.RP;
                p++;
                break;
            case '*':
                token = Token.STAR;
                p++;
                break;
            case '|':
                token = Token.OR;
                p++;
                break;
            case '$':
                token = Token.END;
                p++;
                break;
            // Any character not listed above becomes a letter token.
            default:
                token = Token.C;
                curc = str.charAt(p);
                p++;
                break;
        }
    }

    enum Token {
        C, LP, RP, STAR, OR, END
    }

    enum Operation {
        TERM, UNION, CONCAT, KLEENE
    }

    /**
     * TERM nodes use c, KLEENE uses only a, and UNION and CONCAT use a and b.
     */
    class Node {
        Operation op;
        Node a, b;
        char c;

        Node(Operation op, Node a, Node b) {
            this.op = op;
            this.a = a;
            this.b = b;
        }

        Node(char c) {
            this.op = Operation.TERM;
            this.c = c;
        }
    }
}
