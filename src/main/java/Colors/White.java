/*
 * Supplies the library's predefined white as this game color.
 */
package Colors;

import com.badlogic.gdx.graphics.Color;

public class White extends GameColor {
    @Override
    public Color getColor() {
        return Color.WHITE;
    }
}
