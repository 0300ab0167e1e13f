package ui.draw;

/**
 * Single-method contract that builds a U0.i_2 result from a crop rect.
 */
public interface ResultCreator {
   U0.i_2 createResult(T0.e_2 rect);
}
