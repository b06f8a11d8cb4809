/*
 * Fixed palette of six selectable colours, where a colour's list index is the value stored through
 * AssetLoader. The load methods turn a stored index back into a colour. The set methods store an
 * index and apply that colour to the core or enemy style.
 */
package Colors;

import DalsaNor.CoreStyle;

import VellaNia.EnemyStyle;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;

public abstract class GameColor {

    private static ArrayList<GameColor> colors = new ArrayList<>();

    static{
        colors.add(new White());
        colors.add(new Black());
        colors.add(new Pink());
        colors.add(new Yelow());
        colors.add(new Orange());
        colors.add(new Green());
    }

    public abstract Color getColor();
    protected void update(float delta){}

    public static GameColor loadCoreColor(){
        return colors.get(AssetLoader.getCoreColor());
    }
    public static GameColor loadEnemyColor(){
        return colors.get(AssetLoader.getEnemyColor());
    }

    /**
     * An index outside 0..5 makes get throw IndexOutOfBoundsException, but only after putCoreColor
     * has already stored it.
     */
    public static void setCoreColor(int i){
        AssetLoader.putCoreColor(i);
        CoreStyle.color = colors.get(i);
    }
    public static void setEnemyColor(int i){
        AssetLoader.putEnemyColor(i);
        EnemyStyle.color = colors.get(i);
    }

    public static ArrayList<GameColor> getColors() {
        return colors;
    }
}
