// Stand-in for the renamed Kotlin runtime's Intrinsics: null checks and null-safe equality.
package a.c.b;

public final class b {
  private b() {}

  /** Throws when the parameter {@code name} is null. */
  public static void b(Object value, String name) {
    if (value == null)
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }

  /** Throws when the expression is null. */
  public static void a(Object value, String expression) {
    if (value == null)
      throw new NullPointerException(expression + " must not be null");
  }

  public static boolean a(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }
}
