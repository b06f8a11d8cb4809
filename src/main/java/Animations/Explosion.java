/*
 * Red disc that grows at a given point. It plays the explosion sound when constructed and stops
 * itself once its radius passes animation_size.
 */
package Animations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.Tools;

public class Explosion extends Animation {

    public final static float animation_size = (Settings.enemy_size / 3) * 2.5f;
    /**
     * Speed is ten sizes per second, so full growth takes about a tenth of a second once any sleep
     * has run out.
     */
    public final static float animation_speed = animation_size * 10;
    public static final Color fill_explosion = Tools.createColor(255,10,10);


    public Explosion(float x, float y) {
        point = new Vector2(x,y);
        AssetLoader.play(AssetLoader.explosion);
    }


    @Override
    public void updateAnimation(float delta) {
        radius += animation_speed * delta;
        if (radius > animation_size){
            stop();
            // The overshoot from the final frame is clamped back to animation_size after stop.
            radius = animation_size;
        }
    }

    @Override
    public void drawShape(ShapeRenderer sr) {
        sr.setColor(fill_explosion);
        sr.circle(point.x,point.y, radius, Settings.segments);
    }
}
