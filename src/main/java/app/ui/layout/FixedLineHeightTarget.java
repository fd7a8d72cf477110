/*
 * Declares one callback that receives a fixed line height as an int.
 */
package app.ui.layout;

public interface FixedLineHeightTarget {
    void setFixedLineHeight(int arg);
}
