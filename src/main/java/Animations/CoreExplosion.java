/*
 * Expanding ring centred on the core point, with its colour picked by a type code. Each frame
 * grows the radius by SPEED per second until it passes MAX, then stops. Drawing paints a
 * background-coloured disc inside a filled one to leave a ring.
 */
package Animations;

import DalsaNor.CoreStyle;

import Objects.Core;

import Screens.ScreenController;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.Tools;

public class CoreExplosion extends Animation {

    public static final int TYPE_CORE = 2;
    public static final int TYPE_SHIELD = 1;
    public static final int TYPE_ENERGY = 0;


    public final static float SIZE = Settings.shield_size * 5;
    public static final float SPEED = Settings.screen_h + Settings.screen_h/2;
    /**
     * Growth ends once radius minus SIZE passes screen_h, so even the ring's inner edge has moved
     * a full screen height from the centre.
     */
    public static final float MAX = Settings.screen_h + SIZE;
    public static final Color C_fill = Tools.createColor(180,10,10);

    private final Color fill;

    public CoreExplosion(int type, Core core) {
        point = Settings.core_point;
        switch (type){
            case TYPE_SHIELD:
                fill = CoreStyle.getColor(core);
                break;
            case TYPE_CORE:
                fill = C_fill;
                break;
            case TYPE_ENERGY:
                fill = Settings.fill_shield_create;
                break;
            default:
                // Any type other than the three constants throws a NullPointerException here.
                throw null;
        }
    }

    @Override
    public void updateAnimation(float delta) {
        radius += SPEED * delta;
        if (radius > MAX){
            stop();
            // The overshoot from the last frame is clamped after stop, so the final radius is
            // exactly MAX.
            radius = MAX;
        }
    }

    @Override
    public void drawShape(ShapeRenderer sr) {
        sr.setColor(fill);
        sr.circle(point.x, point.y, radius, Settings.segments);

        // The inner disc of radius minus SIZE, drawn in the background colour, hollows the fill
        // into a band SIZE thick once radius exceeds SIZE.
        sr.setColor(ScreenController.getBackground());
        sr.circle(point.x, point.y, radius - SIZE, Settings.segments);
    }
}
