/*
 * Keeps six enemy looks, each wrapping one AssetLoader texture and built once when the class
 * loads. loadStyle picks one by the index AssetLoader returns, and setStyle stores a new index
 * there. drawBatch tints the batch per enemy, draws the rotated sprite, then restores white.
 */
package VellaNia;

import Colors.GameColor;

import Objects.Enemy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;

public class EnemyStyle {

    public static GameColor color = GameColor.loadEnemyColor();

    private static ArrayList<EnemyStyle> enemyStyles = new ArrayList<>();

    static{
        // Insertion order fixes the style ids: this texture is id 0 and enemy5 is id 5.
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy));
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy1));
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy2));
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy3));
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy4));
        enemyStyles.add(new EnemyStyle(AssetLoader.enemy5));
    }

    private final TextureRegion texture;

    private EnemyStyle(TextureRegion enemy){
        texture = enemy;
    }

    public void update(float delta, Enemy enemy){

    }

    public void drawShape(ShapeRenderer shapeRenderer, Enemy enemy){

    }

    public void drawBatch(SpriteBatch batcher, Enemy enemy){
        batcher.setColor(getColor(enemy));
        // The origin (size_half, size_half) is relative to the enemy point, so rotation turns the
        // square about that offset.
        batcher.draw(texture, enemy.point.x, enemy.point.y, Enemy.size_half, Enemy.size_half, Settings.enemy_size, Settings.enemy_size, 1, 1, enemy.rotation);
        // Resetting to white keeps later draws with the same batch untinted.
        batcher.setColor(Color.WHITE);
    }

    public static EnemyStyle loadStyle(){
        // An index outside 0 to 5 makes ArrayList.get throw IndexOutOfBoundsException.
        return enemyStyles.get(AssetLoader.getEnemyStyle());
    }

    public static void setStyle(int style_id){
        AssetLoader.putEnemyStyle(style_id);
    }

    public static ArrayList<EnemyStyle> getEnemyStyles() {
        return enemyStyles;
    }

    protected Color getColor(Enemy enemy) {
        // The enemy's own color wins when set; otherwise the shared enemy color is used.
        return enemy.getColor() != null ? enemy.getColor().getColor() : color.getColor();
    }

}
