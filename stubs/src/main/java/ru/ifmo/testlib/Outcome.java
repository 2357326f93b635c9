package ru.ifmo.testlib;

/**
 * Small replacement of the testlib library, written for this project: a checker's verdict, which
 * a checker either returns or throws.
 */
public class Outcome extends RuntimeException {
    public enum Type {
        OK, WA, PE, FAIL
    }

    private final Type type;

    public Outcome(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
