/*
 * Draws a core and its rotating shield rings in one of several interchangeable styles. A static
 * registry holds one instance per style, and loadStyle picks one by the index AssetLoader stores,
 * so setStyle ids must match registry order. update advances every shield's start angle by its
 * speed. drawShape paints the shields as filled arcs, each followed by a background-colored circle
 * that hollows it into a ring, then fills the core; subclasses only lay out one shield's arcs in
 * drawShields.
 */
package DalsaNor;

import Colors.GameColor;

import Objects.Core;
import Objects.Shield;

import Screens.ScreenController;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;

public abstract class CoreStyle {

    public static GameColor color = GameColor.loadCoreColor();

    /**
     * Position in this list is the style id: 0 is Standart through 5 SplitedDouble.
     */
    private static ArrayList<CoreStyle> coreStyles = new ArrayList<>();

    static{
        coreStyles.add(new Standart());
        coreStyles.add(new Splited());
        coreStyles.add(new DoubleShield());
        coreStyles.add(new Triple());
        coreStyles.add(new Quadruple());
        coreStyles.add(new SplitedDouble());
    }

    protected Color shieldColor;


    public void update(float delta, Core core) {
        for (int i = core.shields.size() - 1; i > -1; i--) {
            Shield shield = core.shields.get(i);
            shield.start += shield.speed * delta;
            if (shield.start > 360)
                shield.start %= 360;
        }
    }


    public void drawShape(ShapeRenderer shapeRenderer, Core core){

        if (!core.shields.isEmpty()) {
            int dec = 1;
            // While a shield is being created, the outermost one is drawn in the create fill
            // color, and dec = 2 makes the main loop skip it.
            if (core.showCreate) {
                shieldColor = Settings.fill_shield_create;
                dec = 2;
                shapeRenderer.setColor(shieldColor);
                Shield shield = core.shields.get(core.shields.size() - 1);
                drawShields(shapeRenderer, core, shield);

                // A background circle of radius render_dec (radius minus shield_size) over the arc
                // leaves only a ring shield_size wide.
                shapeRenderer.setColor(ScreenController.getBackground());
                shapeRenderer.circle(shield.point.x, shield.point.y, shield.render_dec);
            }

            shieldColor = getColor(core);


            // Outermost first: each hollowing circle also blanks everything inside it, so inner
            // shields must be drawn after it.
            for (int i = core.shields.size() - dec; i > -1; i--) {
                Shield shield = core.shields.get(i);
                shapeRenderer.setColor(shieldColor);
                drawShields(shapeRenderer, core, shield);

                shapeRenderer.setColor(ScreenController.getBackground());
                shapeRenderer.circle(shield.point.x, shield.point.y, shield.render_dec);
            }
        }
        shapeRenderer.setColor(getColor(core));
        shapeRenderer.circle(core.point.x, core.point.y, core.radius, Settings.segments);
    }

    protected abstract void drawShields(ShapeRenderer shapeRenderer, Core core, Shield shield);

    public void drawBatch(SpriteBatch batcher, Core core){

    }

    public static CoreStyle loadStyle(){
        return coreStyles.get(AssetLoader.getCoreStyle());
    }

    public static void setStyle(int style_id){
        AssetLoader.putCoreStyle(style_id);
    }

    public static ArrayList<CoreStyle> getCoreStyles() {
        return coreStyles;
    }

    public static Color getColor(Core core) {
        return core.getColor() != null ? core.getColor().getColor() : color.getColor();
    }

}
