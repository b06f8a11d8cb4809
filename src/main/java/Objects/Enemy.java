/*
 * Moves an enemy along a queue of target points, heading for the first one and dropping it once
 * passed. addTarget and setPosition recompute velocity and rotation through resetTarget, and when
 * the last target is passed the listener's onFinishPath fires. setRandomTarget builds the usual
 * path: an optional detour to a side edge, then the core. Target speeds grow with the generator's
 * spawn count.
 */
package Objects;

import Colors.GameColor;

import VellaNia.EnemyStyle;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.Tools;

public class Enemy extends GameObject {

    /**
     * point plus size_half on each axis is taken as the center by centerX, centerY and the target
     * math.
     */
    public static float size_half = Settings.enemy_size / 2;
    private EnemyListener enemyListener;
    private Vector2 velocity;
    protected ArrayList<Target> targets = new ArrayList<>();

    public float rotation;
    protected GameColor localColor;
    private EnemyStyle style;

    public Enemy(float x, float y){
        point = new Vector2(x, y);
        style = EnemyStyle.loadStyle();
    }

    public Enemy(EnemyStyle style){
        this.style = style;
    }

    public Enemy(){
        // x ends up uniform in [0, screen_w), and y starts one enemy size below zero.
        this((float) (Math.random() * Settings.screen_w + Settings.enemy_size) - Settings.enemy_size, -Settings.enemy_size);
        style = EnemyStyle.loadStyle();
    }

    @Override
    public void update(float delta){
        style.update(delta, this);
        if(velocity != null){
            point.x += velocity.x * delta;
            point.y += velocity.y * delta;

            // The target counts as passed when, moving in +y, the center is above target.y, or,
            // moving in -y, it is below target.y and also past target.x along the x direction.
            if (velocity.y > 0 && getTarget().y < centerY() || velocity.y < 0 && getTarget().y > centerY() &&
                    ( velocity.x > 0 && getTarget().x < centerX() || velocity.x < 0 && getTarget().x > centerX() )) {
                onFinishPath();
            }
        }
    }

    private void onFinishPath(){
        targets.remove(0);
        if(targets.isEmpty()){
            if(enemyListener != null)
                enemyListener.onFinishPath();
        }else{
            resetTarget();
        }
    }

    public void onDestroy(){
        if(enemyListener != null)
            enemyListener.onDestroy();
    }

    @Override
    public void setPosition(float x, float y){
        super.setPosition(x, y);
        resetTarget();
    }

    private void resetTarget() {
        if(targets.isEmpty()){
            velocity = null;
        }else{
            float xx = (getTarget().x - (point.x + size_half));
            float yy = (getTarget().y - (point.y + size_half));

            // Dividing by the Manhattan distance makes |vx| + |vy| equal the target speed. E.g. xx
            // = 30, yy = 40, speed 7: sp = 0.1, velocity (3, 4).
            float sp = getTarget().speed / (Math.abs(xx) + Math.abs(yy));

            velocity = new Vector2(sp * xx, sp * yy);
            rotation = Tools.getAngle(point.x + size_half,point.y + size_half,getTarget().x,getTarget().y) - 90;
        }
    }

    public void addTarget(float x, float y, float speed){
        targets.add(new Target(x, y, speed));
        // Only the first target sets velocity at once; later ones wait until onFinishPath reaches
        // them.
        if(targets.size() == 1){
            resetTarget();
        }
    }


    public void setRandomTarget(){
        // (int)(random * 2) is 0 or 1, so about half of enemies first detour to the opposite side
        // edge, at a height in the middle half of the screen.
        if( ((int)(Math.random() * 2)) != 1 ){
            float yRandom = (float) (Math.random() * (Settings.screen_h / 2) + (Settings.screen_h / 4));
            if (point.x > Settings.screen_w / 2) {
                addTarget(Enemy.size_half, yRandom, Settings.enemy_speed);
            }else{
                addTarget(Settings.screen_w - Enemy.size_half, yRandom, Settings.enemy_speed);
            }

        }
        addTarget(Settings.core_point.x, Settings.core_point.y, Settings.enemy_speed);
    }



    @Override
    public void drawBatch(SpriteBatch batcher){
        style.drawBatch(batcher, this);
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer){
        style.drawShape(shapeRenderer, this);
    }

    public float centerX() {
        return point.x + size_half;
    }

    public float centerY() {
        return point.y + size_half;
    }

    public Target getTarget(){
        return targets.isEmpty() ? null : targets.get(0);
    }

    public int getEnergy() {
        return Settings.energy_min_point;
    }

    public EnemyStyle getStyle() {
        return style;
    }

    public static float getSpeed(float speedArg) {
        float i = EnemyGenerator.getCount();
        float speed = speedArg + (i / 25);
        // Adds 1 per 25 spawned enemies to speedArg, then scales by enemy_speed_min; at or above
        // enemy_speed_max it is held at enemy_speed_min * enemy_speed_max. E.g. speedArg 2 after
        // 50 spawns gives 4 before scaling.
        return speed >= Settings.enemy_speed_max ? Settings.enemy_speed_min * Settings.enemy_speed_max : Settings.enemy_speed_min * speed;
    }

    private class Target {
        public final float x;
        public final float y;
        public final float speed;

        private Target(float x, float y, float speed){
            this.x = x;
            this.y = y;
            this.speed = getSpeed(speed);
        }
    }

    public GameColor getColor() {
        return localColor;
    }

    public void setStyle(EnemyStyle style) {
        this.style = style;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setColor(GameColor localColor) {
        this.localColor = localColor;
    }

    public void setEnemyListener(EnemyListener enemyListener) {
        this.enemyListener = enemyListener;
    }


    public static class EnemyListener{

        public void onFinishPath(){

        }

        public void onDestroy(){

        }
    }

}
