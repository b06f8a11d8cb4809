/*
 * Draws a game screen's animations, core and enemies by handing each the renderer. The shape and
 * sprite passes use the same order, so enemies are drawn over the core and the core over
 * animations.
 */
package Screens;

import Animations.Animation;

import Objects.GameObject;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class GameGraphicsController
{
    private GameScreen gameScreen;
    public GameGraphicsController(GameScreen gameScreen)
    {
        this.gameScreen = gameScreen;
    }
    public void drawShape(ShapeRenderer shapeRenderer)
    {
        for(Animation animation:gameScreen.animations)
        {
            animation.drawShape(shapeRenderer);
        }
        gameScreen.core.drawShape(shapeRenderer);
        for(GameObject go: gameScreen.enemies)
        {
            go.drawShape(shapeRenderer);
        }
    }
    public void drawBatch(SpriteBatch batcher)
    {
        // While paused the whole sprite pass is skipped, but drawShape still runs.
        if(!gameScreen.isPaused())
        {
            for(Animation animation:gameScreen.animations)
            {
                animation.drawBatch(batcher);
            }
            // The score shows the core's energy and is drawn before the core and enemies, so they
            // can cover it.
            gameScreen.drawScore(batcher,gameScreen.core.getEnergy());
            gameScreen.core.drawBatch(batcher);
            for(GameObject go: gameScreen.enemies)
            {
                go.drawBatch(batcher);
            }
        }
    }
}
