/*
 * Holds the game's tuning constants, sizes scaled from the screen, and colors, all computed once
 * in a static initializer. Because that initializer reads `Gdx.graphics` and the saved sound
 * preference, the class must not be touched before libGDX is running and `AssetLoader.prefs` is
 * set. The sound flag is cached here and written through to preferences.
 */
package valtatia.devel.defcore.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

public class Settings
{
    public static final int energy_min_point = 5, rotation_speed = 40,
                            ADD_MAX = 2, energy_max = 290;
    public static final float enemy_speed = 16f, enemy_speed_max = 30, screen_w, screen_h,
            center_x, center_y, enemy_size, core_size, shield_size, shield_indent, enemy_speed_min;
    public static final int segments = 40;

    public static final Vector2 core_point;

    public static final Color
            fill_background_5, fill_background_4, fill_background_3,
            fill_background_2, fill_background_1,
            fill_score_main,
            fill_shield_create;

    private static boolean sound;

    static
    {
        screen_w = Gdx.graphics.getWidth();
        screen_h = Gdx.graphics.getHeight();
        center_x = screen_w / 2f;
        center_y = screen_h / 2f;
        // Sizes scale with screen height. At 1280 px, enemy_size is 64, core_size is about 23.3,
        // shield_size about 19.7, and shield_indent about 4.3.
        enemy_size = screen_h / 20f;
        core_size = screen_h / 55f;
        shield_size = screen_h / 65f;
        shield_indent = screen_h / 300f;
        enemy_speed_min = screen_h / 20f;
        // The core is centered horizontally and sits four core sizes above the bottom edge: at
        // 1280 px high, y ≈ 1280 − 93.1 ≈ 1186.9.
        core_point = new Vector2(screen_w / 2f, screen_h - core_size * 4f);

        fill_background_5 = Tools.createColor(191, 54, 12);
        fill_background_4 = Tools.createColor(51, 105, 30);
        fill_background_3 = Tools.createColor(13, 71, 161);
        fill_background_2 = Tools.createColor(136, 14, 79);
        fill_background_1 = Tools.createColor(74,20,140);

        fill_score_main = Tools.createColor(250,250,250);

        fill_shield_create = Tools.createColor(0,145,234);

        sound = AssetLoader.getSound();
    }

    /**
     * Updates the cached flag that `isSoundOn` returns and persists it, so the choice survives a
     * restart.
     */
    public static void setSound(boolean b){sound = b; AssetLoader.putSound(b);}
    public static boolean isSoundOn(){return sound;}
}
