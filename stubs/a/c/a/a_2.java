// Stand-in for the renamed Kotlin runtime's Function0: a function of no arguments.
package a.c.a;

public interface a_2 {
  Object a();
}
