// Stand-in for the renamed Kotlin runtime's Lambda: the base class of its functions.
package a.c.b;

public abstract class c {
}
