/*
 * Draws a shield as two arcs, each half its energy long, starting 180 degrees apart so they turn
 * as a symmetric pair.
 */
package DalsaNor;

import Objects.Core;
import Objects.Shield;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import valtatia.devel.defcore.android.Settings;

public class DoubleShield extends CoreStyle {

    @Override
    protected void drawShields(ShapeRenderer shapeRenderer, Core core, Shield shield) {
        shapeRenderer.arc(shield.point.x, shield.point.y, shield.radius, shield.start, shield.energy / 2, Settings.segments);
        shapeRenderer.arc(shield.point.x, shield.point.y, shield.radius, 180 + shield.start, shield.energy / 2, Settings.segments);
    }
}
