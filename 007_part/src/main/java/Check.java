import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override

    public Outcome test(InStream input, InStream output, InStream answer) {
        while(true) {
            if (output.seekEoF()) {
                return new Outcome(Outcome.Type.WA, "User program terminated too early");
            }
            // Limit 2 keeps any further spaces inside the message.
            String[] ss = output.nextLine().split(" ", 2);
            if (!ss[0].equals("<") && !ss[0].equals(">") && !ss[0].equals("%")) {   // lines starting with "<", ">" or "%" are the interaction log; the first other line holds the verdict
                // The first token must be an exact Outcome.Type name, followed by a space and the
                // message.
                Outcome.Type type = Outcome.Type.valueOf(ss[0]);
                return new Outcome(type, ss[1]);
            }
        }
    }
}
