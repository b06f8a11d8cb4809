package Colors;

import com.badlogic.gdx.graphics.Color;

import valtatia.devel.defcore.android.Tools;

public class Pink extends GameColor {

    /**
     * Built once per instance from components 213, 0, 249 and returned on every call.
     */
    private Color color = Tools.createColor(213,0,249);

    @Override
    public Color getColor() {
        return color;
    }
}
