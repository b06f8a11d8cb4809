package Colors;

import com.badlogic.gdx.graphics.Color;

import valtatia.devel.defcore.android.Tools;

public class Green extends GameColor {

    /**
     * Built once per instance from components 118, 255, 3 and returned on every call.
     */
    private Color color = Tools.createColor(118,255,3);

    @Override
    public Color getColor() {
        return color;
    }
}
