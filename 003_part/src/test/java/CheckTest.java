/*
 * Tests a checker that compares one contestant number with the jury's number.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.CheckerTestCase;

public class CheckTest extends CheckerTestCase
{
  @Test
  public void equalNumberIsAccepted() throws Exception
  {
    assertEquals("OK 5", judge("2 3\n", "5\n", "5\n"));
  }

  @Test
  public void otherNumberOrExtraTokenIsRejected() throws Exception
  {
    assertEquals("WA Expected 5, found 6", judge("2 3\n", "6\n", "5\n"));
    // The first token is already wrong here, yet the expected verdict is PE, so extra data is
    // reported ahead of the value.
    assertEquals("PE Extra data in output file", judge("2 3\n", "6 5\n", "5\n"));
  }
}
