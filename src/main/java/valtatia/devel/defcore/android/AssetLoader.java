/*
 * Loads every texture, font and sound the game uses into static fields, and wraps the preference
 * store used for the high score, sound and style choices. `load` must run once the libGDX app is
 * running and before any getter, drawing or sound call. `dispose` releases the loaded resources
 * when the game shuts down.
 */
package valtatia.devel.defcore.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader
{
    public static Texture texture;
    public static TextureRegion enemy, enemy1, enemy2, enemy3, enemy4, enemy5,
            custom, sound_on, sound_off, lock;
    public static Sound click, destroy, explosion;

    public static BitmapFont font, font_custom;
    public static float font_w, font_h, fontC_w, fontC_h;
    private final static float font_w_real = 32f,
                                font_h_real = 100f;

    public static Preferences prefs;

    public static void load()
    {
        // Preferences must be assigned before `Settings` is first touched a few lines below,
        // because the static initializer in `Settings` reads the sound flag through `getSound`.
        prefs = Gdx.app.getPreferences("PreferenceName");

        enemy = loadTexture("data/enemy.png");
        enemy1 = loadTexture("data/enemy_1.png");
        enemy2 = loadTexture("data/enemy_2.png");
        enemy3 = loadTexture("data/enemy_3.png");
        enemy4 = loadTexture("data/enemy_4.png");
        enemy5 = loadTexture("data/enemy_5.png");
        custom = loadTexture("data/custom.png");
        sound_on = loadTexture("data/sound_on.png");
        sound_off = loadTexture("data/sound_off.png");
        lock = loadTexture("data/lock.png");

        // The `true` argument flips the glyphs for a y-down camera; both fonts read the same file
        // but are scaled differently below.
        font = new BitmapFont(Gdx.files.internal("data/text.fnt"), true);
        font_custom = new BitmapFont(Gdx.files.internal("data/text.fnt"), true);

        // `Settings.screen_w` is a float, so this is float division. For a 1080×1920 screen, k_w =
        // k_h = 1.5, which gives font_w 48 and font_h 150.
        float k_w = Settings.screen_w/720;
        float k_h = Settings.screen_h/1280;
        font_w = font_w_real * k_w;
        font_h = font_h_real * k_w;

        // The custom font's text sizes are half of the main ones: 24 and 75 in the 1080×1920
        // example.
        fontC_w = font_w_real * k_w / 2f;
        fontC_h = font_h_real * k_w / 2f;

        // The main font is drawn at twice the screen ratio and the custom font at the plain ratio,
        // so on 1080×1920 the scales are 3 and 1.5.
        font.getData().setScale(k_w * 2f, k_h * 2f);
        font_custom.getData().setScale(k_w, k_h);

        font.setColor(Settings.fill_score_main);
        font_custom.setColor(Settings.fill_score_main);

        click = Gdx.audio.newSound(Gdx.files.internal("data/1.wav"));
        explosion = Gdx.audio.newSound(Gdx.files.internal("data/2.wav"));
        destroy = Gdx.audio.newSound(Gdx.files.internal("data/3.wav"));
    }

    public static void play(Sound sound)
    {
        // The sound plays only when it is non-null and the player has left sound on.
        if(sound != null && Settings.isSoundOn())
            sound.play();
    }

    private static TextureRegion loadTexture(String file)
    {
        // Each call overwrites the shared `texture` field, so afterwards it holds only the most
        // recently loaded texture.
        texture = new Texture(Gdx.files.internal(file));
        // Nearest filtering keeps pixel edges sharp when a texture is scaled.
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        return new TextureRegion(texture);
    }

    /**
     * Each setter flushes at once so the value is written to storage immediately; each getter
     * supplies a default (0, or sound on) when the key was never saved.
     */
    public static void putCount(int n){ prefs.putInteger("highScores", n); prefs.flush();}
    public static void putSound(boolean b){prefs.putBoolean("sound", b);prefs.flush();}
    public static void putCoreStyle(int i){prefs.putInteger("coreStyle", i);prefs.flush();}
    public static void putCoreColor(int i){prefs.putInteger("coreColor", i);prefs.flush();}
    public static void putEnemyStyle(int i){prefs.putInteger("enemyStyle", i);prefs.flush();}
    public static void putEnemyColor(int i){prefs.putInteger("enemyColor", i);prefs.flush();}
    public static int getCount(){return prefs.getInteger("highScores", 0);}
    public static boolean getSound(){return prefs.getBoolean("sound", true);}
    public static int getCoreStyle(){return prefs.getInteger("coreStyle", 0);}
    public static int getCoreColor(){return prefs.getInteger("coreColor", 0);}
    public static int getEnemyStyle(){return prefs.getInteger("enemyStyle", 0);}
    public static int getEnemyColor(){return prefs.getInteger("enemyColor", 0);}

    public static void dispose()
    {
        texture.dispose();
        custom.getTexture().dispose();
        sound_on.getTexture().dispose();
        sound_off.getTexture().dispose();
        font.dispose();
        font_custom.dispose();
        click.dispose();
        explosion.dispose();
        destroy.dispose();
    }
}
