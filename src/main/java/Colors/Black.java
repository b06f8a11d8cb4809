/*
 * Supplies the library's predefined black as this game color.
 */
package Colors;

import com.badlogic.gdx.graphics.Color;

public class Black extends GameColor {
    @Override
    public Color getColor() {
        return Color.BLACK;
    }
}
