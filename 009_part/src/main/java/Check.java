/*
 * Judges one answer token: the contestant's must look like digits/digits, be the only output, and
 * match the jury's text exactly, so OK, WA or PE follows.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override
    public Outcome test(InStream input, InStream output, InStream answer) {
        String jans = answer.nextToken();
        // Only the first token is read, so "1 / 2" yields "1" and fails the fraction pattern as
        // PE, as does "-1/2".
        String pans = output.nextToken();
        //1. Проверка формата вывода: дробь
        if (!pans.matches("\\d+/\\d+"))
            throw new Outcome(Outcome.Type.PE, String.format("Answer is not a fraction '%s'", pans));
        //2. Проверка, что участник не вывел лишнего/мусора
        if (!output.seekEoF())
            throw new Outcome(Outcome.Type.PE, String.format("Extra data in output file"));
        //3. Проверка равенства
        if (!jans.equals(pans))
            return new Outcome(Outcome.Type.WA, String.format("Expected %s, found %s",jans, pans));


        // Reached only for identical text, so with "1/2" expected, "2/4" is WA despite equal
        // value.
        return new Outcome(Outcome.Type.OK, String.format("%s", jans));
    }
}
