/*
 * Holds the player's core: its energy, a stack of concentric shields and the style that animates
 * and draws them. addEnergy fills the outermost shield, and any amount over a shield's cap spills
 * into new shields added outward, each speeding up the older ones. An enemy reaching the core
 * destroys it when it has at most one shield, or removes a ring when it reaches inside the
 * next-to-outermost one.
 */
package Objects;

import Animations.CoreExplosion;

import Colors.GameColor;

import DalsaNor.CoreStyle;

import Screens.GameScreen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.Tools;

public class Core extends GameObject {

    /**
     * Best score, read from AssetLoader when the class loads and raised by addEnergy only when
     * save is true.
     */
    public static int bestEnergy = AssetLoader.getCount();

    public int energy;

    public boolean showCreate;

    protected GameColor localColor;

    public Core(){
        showCreate = false;
        style = CoreStyle.loadStyle();
    }

    public Core(CoreStyle style){
        this.style = style;
    }

    /**
     * In-game constructor: only this one sets gameScreen, which destroy and the explosion
     * animations use, and it turns on showCreate.
     */
    public Core(GameScreen gameScreen){
        showCreate = true;
        style = CoreStyle.loadStyle();
        this.gameScreen = gameScreen;
    }

    public final ArrayList<Shield> shields = new ArrayList<>();
    public float radius = Settings.core_size;
    private CoreStyle style;
    private GameScreen gameScreen;

    public boolean collision(Enemy e) {
        float x = e.centerX();
        float y = e.centerY();
        float distance = Tools.getDistance(x, y, point.x, point.y);
        // With zero or one shield, contact within the core radius destroys the core.
        if (radius >= distance && shields.size() < 2) {
            destroy();
            return true;
        }else if ( shields.size() > 1 && shields.get(shields.size() - 2).getRadius() >= distance) {
            Shield sh = shields.get(shields.size() - 1);
            shields.remove(shields.size() - 1);
            shields.set(shields.size() - 1 , sh);
            sh.setIndex(shields.size() - 1);

            for(int i = 0 ; i < shields.size() - 1 ; i++){
                shields.get(i).onRemoveShield();
            }
            if(gameScreen != null){
                gameScreen.addAnimation(new CoreExplosion(CoreExplosion.TYPE_SHIELD,this));
            }
            return true;
        }
        return false;
    }

    public void addEnergy(int count, boolean save) {
        energy+=count;
        if(save && bestEnergy < energy){
            bestEnergy = energy;
        }
        if(shields.isEmpty()){
            addShield(0);
        }
        int offCount = shields.get(shields.size() - 1).addEnergy(count);

        // addShield returns each new ring's overflow, so rings keep being added until none is
        // left. With a cap of 100, a shield at 90 given 150 returns 140, filling one new ring and
        // leaving 40 for a third.
        while (offCount != 0) {
            offCount = addShield(offCount);

            if(gameScreen != null){
                gameScreen.addAnimation(new CoreExplosion(CoreExplosion.TYPE_ENERGY,this));
            }
        }
    }

    private int addShield(int energy) {
        shields.add(new Shield(shields.size(), this));
        if (shields.size() != 1)
            for (int i = 0; i < shields.size() - 1; i++) {
                shields.get(i).onAddShield();
            }
        return shields.get(shields.size() - 1).addEnergy(energy);
    }

    public void destroy(){
        gameScreen.onCoreDestroy();
    }

    public void clear(){
        while (!shields.isEmpty()){
            shields.remove(shields.get(0));
        }
        energy = 0;
    }

    @Override
    public void setPosition(float x, float y){
        super.setPosition(x, y);
        for(Shield shield:shields){
            shield.resetPoint();
        }
    }

    @Override
    public void update(float delta){
        style.update(delta, this);
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer){
        style.drawShape(shapeRenderer, this);
    }

    @Override
    public void drawBatch(SpriteBatch batcher){
        style.drawBatch(batcher, this);
    }

    public int getEnergy() {
        return energy;
    }


    public void setStyle(CoreStyle style) {
        this.style = style;
    }

    public CoreStyle getStyle() {
        return style;
    }

    public GameColor getColor() {
        return localColor;
    }

    public void setColor(GameColor localColor) {
        this.localColor = localColor;
    }
}
