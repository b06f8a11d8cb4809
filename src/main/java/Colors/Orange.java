package Colors;

import com.badlogic.gdx.graphics.Color;

import valtatia.devel.defcore.android.Tools;

public class Orange extends GameColor {

    /**
     * Built once per instance from components 245, 124, 0 and returned on every call.
     */
    private Color color = Tools.createColor(245,124,0);

    @Override
    public Color getColor() {
        return color;
    }
}
