/*
 * Judges a contestant's output: reads one long each from the answer and output, reports extra
 * trailing data, then compares the two values.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker
{
  @Override
  public Outcome test(InStream input, InStream output, InStream answer)
  {
    long ans = answer.nextLong();
    long out = output.nextLong();
    if (!output.seekEoF())
    {
      return new Outcome(Outcome.Type.PE, String.format("Extra data in output file"));
    }
    if (ans != out)
    {
      return new Outcome(Outcome.Type.WA, String.format("Expected %d, found %d", ans, out));
    }
    // On a match, the expected value becomes the verdict message.
    return new Outcome(Outcome.Type.OK, String.format("%d", ans));
  }
}
