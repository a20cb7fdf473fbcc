/*
 * Three strings read by position: first, second and third.
 */
package unnamed;

public interface StringTriple {
    String getFirst();

    String getSecond();

    String getThird();
}
