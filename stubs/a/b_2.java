// Stand-in for the renamed Kotlin runtime's Lazy: a value computed once, on first use.
package a;

public final class b_2 {
  private a.c.a.a_2 initializer;
  private Object value;

  b_2(a.c.a.a_2 initializer) {
    this.initializer = initializer;
  }

  public Object a() {
    if (initializer != null) {
      value = initializer.a();
      initializer = null;
    }
    return value;
  }
}
