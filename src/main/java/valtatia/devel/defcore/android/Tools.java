/*
 * Static helpers: an opaque color from 0 to 255 channels, and the distance and the angle in
 * degrees between two points.
 */
package valtatia.devel.defcore.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Tools
{
    public static Color createColor(int r, int g, int b)
    {
        return new Color(r / 255f, g / 255f, b / 255f, 1f);
    }

    public static float getDistance(float x1, float y1, float x2, float y2)
    {
        return Vector2.dst(x1, y1, x2, y2);
    }

    public static float getAngle(float x1, float y1, float x2, float y2)
    {
        // From (0,0) to (0,1) this gives about 90.
        return MathUtils.atan2(y2 - y1, x2 - x1) * MathUtils.radiansToDegrees;
    }
}
