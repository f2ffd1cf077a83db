package io.opentelemetry.sdk.metrics.internal.view;

import java.util.Objects;

import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class StringPredicates {

  /** Returns a pre-defined predicate that accepts all strings. */
  public static final Predicate<String> ALL = unused -> true;

  private StringPredicates() {}

  /** Returns a predicate that checks for an exact (unpattern) string value. */
  public static Predicate<String> exact(String s) {
    // Fails at creation on null; a null tested string later simply yields false.
    Objects.requireNonNull(s);
    return s::equals;
  }

  /** Returns a predicate that checks if a string matches a regular expression. */
  public static Predicate<String> regex(Pattern pattern) {
    // matches() needs the whole string to match; null never reaches the matcher.
    return s -> s != null && pattern.matcher(s).matches();
  }
}
