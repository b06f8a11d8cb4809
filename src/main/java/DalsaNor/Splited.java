/*
 * Draws a shield as two concentric arcs of full energy length that turn in opposite directions:
 * the outer one at start, the inner one mirrored at 360 - start.
 */
package DalsaNor;

import Objects.Core;
import Objects.Shield;

import Screens.ScreenController;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import valtatia.devel.defcore.android.Settings;

public class Splited extends CoreStyle {

    @Override
    protected void drawShields(ShapeRenderer shapeRenderer, Core core, Shield shield) {
        shapeRenderer.arc(shield.point.x, shield.point.y, shield.radius, shield.start, shield.energy, Settings.segments);
        shapeRenderer.setColor(ScreenController.getBackground());
        // Cuts the outer arc down to its outer half; the inner arc's radius ends two units inside
        // this circle, leaving a gap.
        shapeRenderer.circle(shield.point.x, shield.point.y, shield.render_dec + Settings.shield_size / 2 + 1);
        shapeRenderer.setColor(shieldColor);
        shapeRenderer.arc(shield.point.x, shield.point.y, shield.radius - Settings.shield_size / 2 - 1, 360 - shield.start, shield.energy, Settings.segments);
    }

}
