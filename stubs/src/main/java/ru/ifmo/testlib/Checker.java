package ru.ifmo.testlib;

/**
 * Small replacement of the testlib library, written for this project: a checker judges the
 * contestant's output against the test's input and the jury's answer.
 */
public interface Checker {
    Outcome test(InStream input, InStream output, InStream answer);
}
