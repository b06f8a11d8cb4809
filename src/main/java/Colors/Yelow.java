package Colors;

import com.badlogic.gdx.graphics.Color;

import valtatia.devel.defcore.android.Tools;

public class Yelow extends GameColor {

    /**
     * Built once per instance from components 255, 255, 0 and returned on every call.
     */
    private Color color = Tools.createColor(255,255,0);

    @Override
    public Color getColor() {
        return color;
    }
}
