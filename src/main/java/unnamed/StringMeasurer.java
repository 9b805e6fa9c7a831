/*
 * Gives the pixel width of a text, as Fonts does with the default font.
 */
package unnamed;

public interface StringMeasurer {
    int measure(String text);
}
