/*
 * Checks a participant's chosen boxes of power-of-ten coins against a target sum A and the jury's
 * box count. It reads A and N boxes, accepts -1 only when the jury also printed -1, and otherwise
 * validates a list of distinct 1-based box numbers. It then pays A greedily from those boxes,
 * largest coin first, and compares their count with the jury's: more boxes is WA, fewer means the
 * jury is wrong.
 */
import java.util.Arrays;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    /**
     * One box: its input position, the exponent k of its coin value 10^k, and the number of such
     * coins q.
     */
    class Box implements Comparable<Box> {
        int id;
        int k;
        long q;

        Box(int id, int k, long q) {
            this.id = id;
            this.k = k;
            this.q = q;
        }

        @Override
        public int compareTo(Box box) {
            // Negated so that Arrays.sort orders boxes by descending k; boxes with equal k compare
            // as equal.
            return -Integer.compare(k, box.k);
        }
    }

    @Override
    public Outcome test(InStream in, InStream output, InStream answer) {
        long A = in.nextLong();
        int N = in.nextInt();
        Box[] boxes = new Box[N];
        for (int i = 0; i < N; i++) {
            boxes[i] = new Box(i, in.nextInt(), in.nextLong());
        }

        // p[i] = 10^i for i in 0..18, so every k read must lie in that range; 10^18 still fits in
        // a long.
        long[] p = new long[19];
        p[0] = 1;

        for (int i = 1; i < 19; i++) {
            p[i] = p[i - 1] * 10;
        }

        // -1 means no set of boxes exists.
        int out_participant = output.nextInt(), out_jury = answer.nextInt();

        if (out_participant == -1) {
            if (!output.seekEoF()) {
                return new Outcome(Outcome.Type.PE, String.format("Something after -1"));
            }

            if (out_jury == out_participant) {
                return new Outcome(Outcome.Type.OK, String.format("%d", out_jury));
            } else {
                return new Outcome(Outcome.Type.WA, String.format("Solution exists, but -1 found"));
            }
        }

        if (out_participant < 0) {
            return new Outcome(Outcome.Type.WA, String.format("Wrong number of boxes: %d", out_participant));
        }

        int[] ans = new int[out_participant];
        Box[] answerBoxes = new Box[out_participant]; 
        boolean[] used = new boolean[N];

        for (int i = 0; i < out_participant; i++) {
            // Converted to 0-based; the range check below adds 1 back when it reports a number.
            ans[i] = output.nextInt() - 1;
        }

        if (!output.seekEoF()) {
            return new Outcome(Outcome.Type.PE, String.format("Extra information in output file"));
        }

        for (int i = 0; i < out_participant; i++) {
            if (ans[i] < 0 || ans[i] >= N) {
                return new Outcome(Outcome.Type.WA, String.format("Wrong number of the box: " + (ans[i] + 1)));
            }

            if (used[ans[i]]) {
                return new Outcome(Outcome.Type.WA, String.format("Duplicate number of box: " + (ans[i] + 1)));
            }

            used[ans[i]] = true;
            answerBoxes[i] = boxes[ans[i]];
        }

        Arrays.sort(answerBoxes);
        long have = A;

        // Greedily take as many coins as possible, largest denomination first
        for (Box box: answerBoxes) {
            // Each coin value divides every larger one, so taking as many large coins as fit
            // cannot spoil an exact sum. Example: with have=250 and a box with k=2, q=1, it takes
            // min(1, 250/100=2)=1 coin, leaving 150.
            have -= Math.min(box.q, have / p[box.k]) * p[box.k];
        }

        if (have != 0) {
            return new Outcome(Outcome.Type.WA, String.format("Cannot get sum " + A + " from chosen boxes"));
        }

        // The jury's count is treated as the minimum; a valid answer with fewer boxes is FAIL, not
        // OK.
        if (out_jury == -1) {
            return new Outcome(Outcome.Type.FAIL, String.format("Expected -1, found %d", out_participant));
        } else if (out_jury < out_participant) {
            return new Outcome(Outcome.Type.WA, String.format("Expected %d, found %d", out_jury, out_participant));
        } else if (out_jury > out_participant) {
            return new Outcome(Outcome.Type.FAIL, String.format("Expected %d, found %d", out_jury, out_participant));
        }

        return new Outcome(Outcome.Type.OK, String.format("%d", out_jury));
    }
}
