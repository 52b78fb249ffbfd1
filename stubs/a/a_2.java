// Stand-in for the renamed Kotlin runtime's lazy(): wraps a function in a lazy value.
package a;

public final class a_2 {
  private a_2() {}

  public static b_2 a(a.c.a.a_2 initializer) {
    return new b_2(initializer);
  }
}
